// Stand-in for the drawing library's segment.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** A line from (x, y) to (x+sizeX, y+sizeY). */
public class ElementSegment extends Element {
  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g) {
    stroke(g);
    g.draw(new Line2D.Double(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x+sizeX), panel.yToPix(y+sizeY)));
  }
}
