// Stand-in for the simulation runtime's spring element.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSpring;

/** A spring: a coil of a radius, drawn as loops when solenoid is above 0. */
public class ControlSpring2D extends ControlElement2D {
  @Override
  protected Object create() { return new ElementSpring(); }

  @Override
  protected void set(String property, Object value) {
    ElementSpring spring = (ElementSpring) object;
    switch (property) {
      case "radius" -> spring.radius = number(value);
      case "solenoid" -> spring.solenoid = number(value);
      default -> super.set(property, value);
    }
  }
}
