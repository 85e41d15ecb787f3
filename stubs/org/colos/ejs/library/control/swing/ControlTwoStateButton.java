// Stand-in for the simulation runtime's two-state button element.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button that follows a boolean: while it is true it shows its "on" text and colours and a click
 * runs actionOn; while it is false it shows its "off" ones and a click runs actionOff.
 */
public class ControlTwoStateButton extends ControlElement {
  private boolean state = true;
  private String textOn = "", textOff = "";
  private Color foregroundOn, foregroundOff, backgroundOn, backgroundOff;

  @Override
  protected Object create() {
    JButton button = new JButton();
    button.addActionListener(e -> act(state ? "actionOn" : "actionOff"));
    return button;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable" -> state = bool(value);
      case "textOn" -> textOn = text(value);
      case "textOff" -> textOff = text(value);
      case "foreground" -> foregroundOn = color(value);
      case "foregroundOff" -> foregroundOff = color(value);
      case "background" -> backgroundOn = color(value);
      case "backgroundOff" -> backgroundOff = color(value);
      default -> {
        super.set(property, value);
        return;
      }
    }
    JButton button = (JButton) object;
    button.setText(state ? textOn : textOff);
    button.setForeground(state ? foregroundOn : foregroundOff);
    button.setBackground(state ? backgroundOn : backgroundOff);
  }
}
