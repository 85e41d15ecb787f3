// Stand-in for the simulation runtime's text field element.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/** A text field that shows its value; a number is shown in the field's format. */
public class ControlTextField extends ControlElement {
  private Object value = "";
  private String format;

  @Override
  protected Object create() { return new JTextField(); }

  @Override
  protected void set(String property, Object value) {
    JTextField field = (JTextField) object;
    switch (property) {
      case "variable", "value" -> this.value = value;
      case "format" -> format = text(value);
      case "editable" -> field.setEditable(bool(value));
      default -> {
        super.set(property, value);
        return;
      }
    }
    field.setText(format!=null && this.value instanceof Number ? format(format, number(this.value)) : text(this.value));
  }
}
