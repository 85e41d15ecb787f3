// Stand-in for the simulation runtime's button element.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button whose click runs its action. */
public class ControlButton extends ControlElement {
  @Override
  protected Object create() {
    JButton button = new JButton();
    button.addActionListener(e -> act("action"));
    return button;
  }

  @Override
  protected void set(String property, Object value) {
    if ("text".equals(property)) ((JButton) object).setText(text(value));
    else super.set(property, value);
  }
}
