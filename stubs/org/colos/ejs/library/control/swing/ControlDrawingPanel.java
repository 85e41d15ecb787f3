// Stand-in for the simulation runtime's drawing panel element.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A panel for drawables; its children are drawn in it, in the order they were added. */
public class ControlDrawingPanel extends ControlElement {
  @Override
  protected Object create() { return new DrawingPanel2D(); }

  @Override
  protected void set(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) object;
    switch (property) {
      case "autoscaleX" -> panel.autoscaleX = bool(value);
      case "autoscaleY" -> panel.autoscaleY = bool(value);
      case "minimumX" -> panel.minimumX = number(value);
      case "maximumX" -> panel.maximumX = number(value);
      case "minimumY" -> panel.minimumY = number(value);
      case "maximumY" -> panel.maximumY = number(value);
      case "square" -> panel.square = bool(value);
      default -> super.set(property, value);
    }
  }

  @Override
  protected void add(ControlElement child) {
    ((DrawingPanel2D) object).drawables.add((Element) child.getObject());
  }

  @Override
  protected void updated() {
    ((DrawingPanel2D) object).repaint();
  }
}
