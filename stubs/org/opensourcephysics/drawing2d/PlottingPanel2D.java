// Stand-in for the drawing library's plotting panel.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.util.Locale;

/** A drawing panel inside a frame of axes with tick values, a title and two axis titles. */
public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "", titleX = "", titleY = "";

  @Override
  protected Insets margins() { return new Insets(25, 60, 45, 15); }

  @Override
  protected void decorate(Graphics2D g) {
    Insets m = margins();
    int right = getWidth()-m.right, bottom = getHeight()-m.bottom;
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawRect(m.left, m.top, right-m.left, bottom-m.top);
    double step = step(xmax-xmin, (right-m.left)/70);
    for (long k = (long) Math.ceil(xmin/step); k*step<=xmax; k++) {
      int px = (int) Math.round(xToPix(k*step));
      String label = label(k*step, step);
      g.drawLine(px, bottom, px, bottom-5);
      g.drawString(label, px-metrics.stringWidth(label)/2, bottom+metrics.getAscent()+2);
    }
    step = step(ymax-ymin, (bottom-m.top)/30);
    for (long k = (long) Math.ceil(ymin/step); k*step<=ymax; k++) {
      int py = (int) Math.round(yToPix(k*step));
      String label = label(k*step, step);
      g.drawLine(m.left, py, m.left+5, py);
      g.drawString(label, m.left-metrics.stringWidth(label)-3, py+metrics.getAscent()/2);
    }
    g.drawString(title, (m.left+right-metrics.stringWidth(title))/2, m.top-8);
    g.drawString(titleX, (m.left+right-metrics.stringWidth(titleX))/2, getHeight()-6);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI/2);
    rotated.drawString(titleY, -(m.top+bottom+metrics.stringWidth(titleY))/2, metrics.getAscent()+2);
    rotated.dispose();
  }

  /** A step of 1, 2 or 5 times a power of ten that cuts the range into about that many parts. */
  private static double step(double range, int parts) {
    double raw = range/Math.max(2, parts), magnitude = Math.pow(10, Math.floor(Math.log10(raw))), f = raw/magnitude;
    return (f<1.5 ? 1 : f<3.5 ? 2 : f<7.5 ? 5 : 10)*magnitude;
  }

  private static String label(double value, double step) {
    int decimals = Math.max(0, (int) -Math.floor(Math.log10(step)));
    return String.format(Locale.US, "%."+decimals+"f", value);
  }
}
