// Stand-in for the drawing library's full data tool.
package org.opensourcephysics.tools;

/** The full data tool, with its analysis functions. */
public class ToolForDataFull extends ToolForData {
}
