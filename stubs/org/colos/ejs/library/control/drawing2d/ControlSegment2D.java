// Stand-in for the simulation runtime's segment element.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

/** A segment. */
public class ControlSegment2D extends ControlElement2D {
  @Override
  protected Object create() { return new ElementSegment(); }
}
