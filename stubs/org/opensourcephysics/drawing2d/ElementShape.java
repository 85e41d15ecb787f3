// Stand-in for the drawing library's shape.
package org.opensourcephysics.drawing2d;

/** A shape centred at (x, y), sizeX wide and sizeY high. */
public class ElementShape extends Element {
  public String style = "RECTANGLE";
  public boolean drawingFill = true;
}
