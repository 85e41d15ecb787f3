// Stand-in for the drawing library's resource loader.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds resources on the class path, in the folders of its search path. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The resource of that name in the first search path folder that holds it, or null. */
  public static URL getResource(String name) {
    String plain = name.startsWith("./") ? name.substring(2) : name;
    // Unlike the library, searches the class path only.
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path+plain);
      if (url!=null) return url;
    }
    return null;
  }
}
