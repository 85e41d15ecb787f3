// Stand-in for the simulation runtime's slider of double values.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

/** A slider over a range of doubles, with its formatted value shown above it. */
public class JSliderDouble extends JPanel {
  final JLabel label = new JLabel(" ", JLabel.CENTER);
  final JSlider slider = new JSlider(0, 1000, 0);

  JSliderDouble() {
    super(new BorderLayout());
    add(label, BorderLayout.NORTH);
    add(slider, BorderLayout.CENTER);
  }
}
