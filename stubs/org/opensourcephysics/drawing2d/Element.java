// Stand-in for the drawing library's drawable base class.
package org.opensourcephysics.drawing2d;

import java.awt.Color;

/** A drawable placed at (x, y) with a size, in the world units of its panel. */
public abstract class Element {
  public double x, y, sizeX, sizeY;
  public boolean visible = true;
  public Color lineColor = Color.BLACK;
  public Color fillColor;
  public float lineWidth = 1;
}
