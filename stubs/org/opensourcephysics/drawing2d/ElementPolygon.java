// Stand-in for the drawing library's polygon.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/** A line through a list of points {x, y}. */
public class ElementPolygon extends Element {
  public double[][] points = new double[0][];

  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g) {
    Path2D.Double path = new Path2D.Double();
    for (int i=0; i<points.length; i++) {
      double px = panel.xToPix(points[i][0]), py = panel.yToPix(points[i][1]);
      if (i==0) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    stroke(g);
    g.draw(path);
  }

  @Override
  protected double[] bounds() {
    double[] b = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
    for (double[] p : points) {
      b[0] = Math.min(b[0], p[0]);
      b[1] = Math.max(b[1], p[0]);
      b[2] = Math.min(b[2], p[1]);
      b[3] = Math.max(b[3], p[1]);
    }
    return b;
  }
}
