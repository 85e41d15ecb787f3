// Stand-in for the simulation runtime's slider element.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider bound to a double. With ticks, it moves in ticks-1 equal steps from minimum to maximum.
 * Dragging runs dragaction, the release runs action.
 */
public class ControlSlider extends ControlElement {
  private double value, minimum, maximum = 1;
  private int steps = 1000;
  private String format = "0.##";
  private boolean setting;

  @Override
  protected Object create() {
    JSliderDouble component = new JSliderDouble();
    JSlider slider = component.slider;
    slider.addChangeListener(e -> {
      if (setting) return;
      value = minimum+slider.getValue()*(maximum-minimum)/steps;
      show();
      userSet("variable", value);
      act(slider.getValueIsAdjusting() ? "dragaction" : "action");
    });
    return component;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable", "value" -> this.value = number(value);
      case "minimum" -> minimum = number(value);
      case "maximum" -> maximum = number(value);
      case "ticks" -> steps = Math.max(1, (int) number(value)-1);
      case "format" -> format = text(value);
      default -> {
        super.set(property, value);
        return;
      }
    }
    show();
  }

  private void show() {
    JSliderDouble component = (JSliderDouble) object;
    component.label.setText(format(format, value));
    setting = true;
    component.slider.setMaximum(steps);
    component.slider.setValue((int) Math.round((value-minimum)/(maximum-minimum)*steps));
    setting = false;
  }
}
