// Stand-in for the drawing library's runtime settings.
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

/** Settings of the program as a whole. */
public class OSPRuntime {
  /**
   * Sets the Swing look and feel by the name of an installed one (case ignored), SYSTEM, or a
   * class name, and whether frames draw its decorations. An unknown name leaves the default.
   */
  public static void setLookAndFeel(boolean decorated, String name) {
    String className = "SYSTEM".equalsIgnoreCase(name) ? UIManager.getSystemLookAndFeelClassName() : name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      JFrame.setDefaultLookAndFeelDecorated(decorated);
    } catch (Exception exc) {
      System.out.println("Unknown look and feel: "+name);
    }
  }

  /** Whether a launcher hosts the program: none does here. */
  public static boolean isLauncherMode() { return false; }
}
