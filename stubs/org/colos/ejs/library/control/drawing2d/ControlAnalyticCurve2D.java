// Stand-in for the simulation runtime's analytic curve element.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementPolygon;

/** The curve of (functionx, functiony) as its variable runs from min to max. */
public class ControlAnalyticCurve2D extends ControlElement2D {
  @Override
  protected Object create() { return new ElementPolygon(); }
}
