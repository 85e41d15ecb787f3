// Stand-in for the drawing library's text.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/** A text centred at (x, y), in its font. */
public class ElementText extends Element {
  public String text = "";
  public Font font;

  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g) {
    if (font!=null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(lineColor);
    g.drawString(text, (float) (panel.xToPix(x)-metrics.stringWidth(text)/2.0),
        (float) (panel.yToPix(y)+(metrics.getAscent()-metrics.getDescent())/2.0));
  }

  @Override
  protected double[] bounds() { return new double[] {x, x, y, y}; }
}
