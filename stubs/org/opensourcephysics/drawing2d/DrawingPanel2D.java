// Stand-in for the drawing library's 2D drawing panel.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws its visible drawables, in the order they were added, in world coordinates:
 * minimumX..maximumX and minimumY..maximumY, or on an autoscaled axis the range its visible
 * drawables cover. A square panel keeps one scale on both axes.
 */
public class DrawingPanel2D extends JPanel {
  public final List<Element> drawables = new ArrayList<>();
  public boolean autoscaleX = true, autoscaleY = true, square;
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  double xmin, xmax, ymin, ymax, pixPerUnitX, pixPerUnitY, left, top;

  public DrawingPanel2D() {
    setBackground(java.awt.Color.WHITE);
  }

  public double xToPix(double x) { return left+(x-xmin)*pixPerUnitX; }

  public double yToPix(double y) { return top+(ymax-y)*pixPerUnitY; }

  /** The space between the panel's edge and the drawing area. */
  protected Insets margins() { return new Insets(5, 5, 5, 5); }

  private void scale() {
    double[] range = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
    for (Element element : drawables) {
      if (!element.visible) continue;
      double[] b = element.bounds();
      for (int i=0; i<4; i += 2) {
        range[i] = Math.min(range[i], b[i]);
        range[i+1] = Math.max(range[i+1], b[i+1]);
      }
    }
    boolean fitX = autoscaleX && range[1]>range[0], fitY = autoscaleY && range[3]>range[2];
    xmin = fitX ? range[0] : minimumX;
    xmax = fitX ? range[1] : maximumX;
    ymin = fitY ? range[2] : minimumY;
    ymax = fitY ? range[3] : maximumY;
    Insets m = margins();
    double width = getWidth()-m.left-m.right, height = getHeight()-m.top-m.bottom;
    pixPerUnitX = width/(xmax-xmin);
    pixPerUnitY = height/(ymax-ymin);
    left = m.left;
    top = m.top;
    if (square) {
      pixPerUnitX = pixPerUnitY = Math.min(pixPerUnitX, pixPerUnitY);
      left += (width-(xmax-xmin)*pixPerUnitX)/2;
      top += (height-(ymax-ymin)*pixPerUnitY)/2;
    }
  }

  /** Draws what surrounds the drawing area: nothing on a plain panel. */
  protected void decorate(Graphics2D g) {
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    scale();
    decorate(g);
    Insets m = margins();
    g.clipRect(m.left, m.top, getWidth()-m.left-m.right, getHeight()-m.top-m.bottom);
    for (Element element : drawables) {
      if (element.visible) element.draw(this, g);
    }
    g.dispose();
  }
}
