// Stand-in for the simulation runtime's View interface.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation asks of its view. */
public interface View {
  ControlElement getElement(String name);
  java.awt.Component getComponent(String name);
  void update();
  void reset();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
}
