// Stand-in for the drawing library's plotting panel.
package org.opensourcephysics.drawing2d;

/** A drawing panel inside a frame of axes, with a title and two axis titles. */
public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "", titleX = "", titleY = "";
}
