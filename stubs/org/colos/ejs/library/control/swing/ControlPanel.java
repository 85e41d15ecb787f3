// Stand-in for the simulation runtime's panel element.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

import org.colos.ejs.library.control.ControlElement;

/** A panel that holds other elements, with an optional border. */
public class ControlPanel extends ControlElement {
  private int[] insets = {0, 0, 0, 0};
  private String borderType = "";
  private Color borderColor = Color.BLACK;
  private String borderTitle = "";

  @Override
  protected Object create() { return new JPanel(new java.awt.BorderLayout()); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "layout" -> {
        container().setLayout(layout(value));
        return;
      }
      case "border" -> {
        int[] n = ints(value);
        insets = n.length==1 ? new int[] {n[0], n[0], n[0], n[0]} : n;
      }
      case "borderType" -> borderType = text(value);
      case "borderColor" -> borderColor = color(value);
      case "borderTitle" -> borderTitle = text(value);
      default -> {
        super.set(property, value);
        return;
      }
    }
    ((JPanel) object).setBorder(border());
  }

  private Border border() {
    Border empty = BorderFactory.createEmptyBorder(insets[0], insets[1], insets[2], insets[3]);
    return switch (borderType) {
      case "MATTE" -> BorderFactory.createMatteBorder(insets[0], insets[1], insets[2], insets[3], borderColor);
      case "ROUNDED_TITLED" -> BorderFactory.createCompoundBorder(
          BorderFactory.createTitledBorder(BorderFactory.createLineBorder(borderColor, 1, true), borderTitle), empty);
      default -> empty;
    };
  }
}
