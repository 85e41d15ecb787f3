// Stand-in for the drawing library's data tool.
package org.opensourcephysics.tools;

/** The tool that would show a simulation's data tables and graphs. */
public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
