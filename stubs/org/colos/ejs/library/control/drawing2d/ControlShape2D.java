// Stand-in for the simulation runtime's shape element.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/** A shape: ELLIPSE, ROUND_RECTANGLE or a rectangle. */
public class ControlShape2D extends ControlElement2D {
  @Override
  protected Object create() { return new ElementShape(); }

  @Override
  protected void set(String property, Object value) {
    ElementShape shape = (ElementShape) object;
    switch (property) {
      case "style" -> shape.style = text(value);
      case "drawingFill" -> shape.drawingFill = bool(value);
      default -> super.set(property, value);
    }
  }
}
