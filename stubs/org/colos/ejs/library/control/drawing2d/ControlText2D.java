// Stand-in for the simulation runtime's text element.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

/** A text in a font. */
public class ControlText2D extends ControlElement2D {
  @Override
  protected Object create() { return new ElementText(); }

  @Override
  protected void set(String property, Object value) {
    ElementText text = (ElementText) object;
    switch (property) {
      case "text" -> text.text = text(value);
      case "font" -> text.font = font(value);
      default -> super.set(property, value);
    }
  }
}
