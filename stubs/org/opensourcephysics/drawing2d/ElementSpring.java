// Stand-in for the drawing library's spring.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * A coil of the given radius from (x, y) to (x+sizeX, y+sizeY). With solenoid above 0 each turn
 * also swings that far along the axis, so the turns are drawn as loops.
 */
public class ElementSpring extends Element {
  private static final int TURNS = 8, POINTS = 200;
  public double radius = 0.1, solenoid;

  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g) {
    double length = Math.hypot(sizeX, sizeY);
    if (length==0) return;
    double ux = sizeX/length, uy = sizeY/length, swing = Math.max(solenoid, 0);
    Path2D.Double path = new Path2D.Double();
    for (int i=0; i<=POINTS; i++) {
      double s = (double) i/POINTS, angle = 2*Math.PI*TURNS*s;
      double along = s*length+swing*(1-Math.cos(angle)), across = radius*Math.sin(angle);
      double px = panel.xToPix(x+along*ux-across*uy), py = panel.yToPix(y+along*uy+across*ux);
      if (i==0) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    stroke(g);
    g.draw(path);
  }
}
