// Stand-in for the drawing library's text.
package org.opensourcephysics.drawing2d;

import java.awt.Font;

/** A text centred at (x, y). */
public class ElementText extends Element {
  public String text = "";
  public Font font;
}
