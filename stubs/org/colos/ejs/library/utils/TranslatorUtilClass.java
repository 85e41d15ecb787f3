// Stand-in for the runtime's translator; no translation ships, so each text keeps its default.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** Looks up the translation of a view's texts. */
public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }

  public String translateString(String key, String defaultValue) {
    // The key is never looked up in this stub, unlike the runtime's translator.
    return defaultValue;
  }
}
