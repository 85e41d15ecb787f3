// Stand-in for the drawing library's polygon.
package org.opensourcephysics.drawing2d;

/** A line through a list of points. */
public class ElementPolygon extends Element {
  public double[][] points = new double[0][];
}
