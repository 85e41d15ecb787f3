// Stand-in for the drawing library's 2D drawing panel.
package org.opensourcephysics.drawing2d;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/** A panel that draws its drawables in world coordinates. */
public class DrawingPanel2D extends JPanel {
  public final List<Element> drawables = new ArrayList<>();
  public boolean autoscaleX = true, autoscaleY = true, square;
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;

  public DrawingPanel2D() {
    setBackground(java.awt.Color.WHITE);
  }
}
