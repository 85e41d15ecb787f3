// Stand-in for the drawing library's segment.
package org.opensourcephysics.drawing2d;

/** A line from (x, y) to (x+sizeX, y+sizeY). */
public class ElementSegment extends Element {
}
