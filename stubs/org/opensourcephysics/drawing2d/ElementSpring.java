// Stand-in for the drawing library's spring.
package org.opensourcephysics.drawing2d;

/** A coil from (x, y) to (x+sizeX, y+sizeY). */
public class ElementSpring extends Element {
  public double radius = 0.1, solenoid;
}
