// Stand-in for the drawing library's drawable base class.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/** A drawable placed at (x, y) with a size, in the world units of its panel. */
public abstract class Element {
  public double x, y, sizeX, sizeY;
  public boolean visible = true;
  public Color lineColor = Color.BLACK;
  public Color fillColor;
  public float lineWidth = 1;

  /** Draws this element in the panel's present world-to-pixel scale. */
  protected abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** The smallest and largest x and y it covers: {minX, maxX, minY, maxY}. */
  protected double[] bounds() {
    return new double[] {Math.min(x, x+sizeX), Math.max(x, x+sizeX), Math.min(y, y+sizeY), Math.max(y, y+sizeY)};
  }

  protected void stroke(Graphics2D g) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
  }
}
