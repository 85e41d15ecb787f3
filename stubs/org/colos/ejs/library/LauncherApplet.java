// Stand-in for the runtime's browser applet host; no browser hosts the simulation here.
package org.colos.ejs.library;

/** The applet that would show a simulation's window inside a web page. */
public class LauncherApplet {
  /** With no page to take it, the named window stays a window of its own. */
  public void captureWindow(Model model, String windowName) {
  }
}
