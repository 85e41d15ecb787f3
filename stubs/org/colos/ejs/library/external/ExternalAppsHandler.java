// Stand-in for the runtime's handler of outside applications; none is connected here.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/** Keeps a model's outside applications in step with it. */
public class ExternalAppsHandler {
  /**
   * The model is ignored in this stub, so nothing is kept in step with it.
   */
  public ExternalAppsHandler(Model model) {
  }

  /** Would hand the model's initial conditions to each outside application: there are none. */
  public void resetIC() {
  }
}
