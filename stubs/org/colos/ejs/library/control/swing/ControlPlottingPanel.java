// Stand-in for the simulation runtime's plotting panel element.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A drawing panel with axes and titles. */
public class ControlPlottingPanel extends ControlDrawingPanel {
  @Override
  protected Object create() { return new PlottingPanel2D(); }

  @Override
  protected void set(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) object;
    switch (property) {
      case "title" -> panel.title = text(value);
      case "titleX" -> panel.titleX = text(value);
      case "titleY" -> panel.titleY = text(value);
      default -> super.set(property, value);
    }
  }
}
