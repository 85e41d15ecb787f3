// Stand-in for the drawing library's shape.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/** A shape centred at (x, y), sizeX wide and sizeY high: ELLIPSE, ROUND_RECTANGLE or a rectangle. */
public class ElementShape extends Element {
  public String style = "RECTANGLE";
  public boolean drawingFill = true;

  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g) {
    double w = Math.abs(sizeX*panel.pixPerUnitX), h = Math.abs(sizeY*panel.pixPerUnitY);
    double left = panel.xToPix(x)-w/2, top = panel.yToPix(y)-h/2;
    Shape shape = switch (style) {
      case "ELLIPSE" -> new Ellipse2D.Double(left, top, w, h);
      case "ROUND_RECTANGLE" -> new RoundRectangle2D.Double(left, top, w, h, Math.min(w, h)/2, Math.min(w, h)/2);
      default -> new Rectangle2D.Double(left, top, w, h);
    };
    if (drawingFill && fillColor!=null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    stroke(g);
    g.draw(shape);
  }

  @Override
  protected double[] bounds() {
    return new double[] {x-Math.abs(sizeX)/2, x+Math.abs(sizeX)/2, y-Math.abs(sizeY)/2, y+Math.abs(sizeY)/2};
  }
}
