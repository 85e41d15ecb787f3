// Stand-in for the simulation runtime's radio button element.
package org.colos.ejs.library.control.swing;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

/** A radio button; the radio buttons of one parent exclude each other. */
public class ControlRadioButton extends ControlElement {
  @Override
  protected Object create() {
    JRadioButton button = new JRadioButton();
    button.addActionListener(e -> {
      if (button.isSelected()) act("actionon");
    });
    return button;
  }

  @Override
  protected void set(String property, Object value) {
    JRadioButton button = (JRadioButton) object;
    switch (property) {
      case "text" -> button.setText(text(value));
      case "selected" -> button.setSelected(bool(value));
      case "parent" -> {
        super.set(property, value);
        JComponent parent = (JComponent) button.getParent();
        ButtonGroup group = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
        if (group==null) parent.putClientProperty(ButtonGroup.class, group = new ButtonGroup());
        group.add(button);
      }
      default -> super.set(property, value);
    }
  }
}
