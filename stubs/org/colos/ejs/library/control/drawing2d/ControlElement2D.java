// Stand-in for the simulation runtime's base of drawable elements.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/** A drawable's place, size, visibility and colours. */
public abstract class ControlElement2D extends ControlElement {
  @Override
  protected void set(String property, Object value) {
    Element element = (Element) object;
    switch (property) {
      case "x" -> element.x = number(value);
      case "y" -> element.y = number(value);
      case "sizeX" -> element.sizeX = number(value);
      case "sizeY" -> element.sizeY = number(value);
      case "visible" -> element.visible = bool(value);
      case "lineColor" -> element.lineColor = color(value);
      case "fillColor" -> element.fillColor = color(value);
      case "lineWidth" -> element.lineWidth = (float) number(value);
      default -> super.set(property, value);
    }
  }
}
