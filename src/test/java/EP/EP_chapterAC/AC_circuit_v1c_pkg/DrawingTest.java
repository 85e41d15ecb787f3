/*
 * Checks that the circuit diagram shows only the chosen part's drawables, and that the current
 * curve, the rms marker and the graph's range follow the model's Imax, phase and frequency.
 */
package EP.EP_chapterAC.AC_circuit_v1c_pkg;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JRadioButton;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.Element;

/** The circuit diagram and the two graphs follow the model. */
class DrawingTest extends Sim {
  @Test
  void diagramShowsExactlyTheChosenPart() throws Exception {
    start();
    JRadioButton[] buttons = {view.resistorIn, view.capacitorIn, view.inductorIn};
    for (int part=0; part<3; part++) {
      edt(buttons[part]::doClick);
      // For each part, its own drawables are visible and its bypass wire is hidden. The other two
      // parts are hidden, and their bypass wires are shown so the circuit stays closed.
      Element[][] drawn = {{view.resistor, view.Rlabel}, {view.plate1, view.plate2, view.Clabel}, {view.inductor, view.Llabel}};
      Element[] bypass = {view.wire2R, view.wire4C, view.wire6L};
      for (int other=0; other<3; other++) {
        for (Element element : drawn[other]) assertEquals(other==part, element.visible);
        assertEquals(other!=part, bypass[other].visible);
      }
    }
  }

  @Test
  void graphsFollowImaxPhaseAndFrequency() throws Exception {
    start();
    assertEquals(0.0, view.current.minimumY);
    assertEquals(1.6, view.current.maximumY);
    edt(view.capacitorIn::doClick);
    // A capacitor gives a nonzero phase, so the sine check below exercises the phase term.
    edt(() -> slider(view.frequency).setValue(8));
    double[][] current = view.vresistorcurve.points;
    // The curve spans 0.03 s from the current time, and each point's y is Imax*sin(omega*x -
    // phase).
    assertEquals(model.t, current[0][0]);
    assertEquals(model.t+0.03, current[current.length-1][0], 1e-12);
    for (double[] p : current) assertEquals(model.Imax*Math.sin(model.omega*p[0]-model.phase), p[1], 1e-9);
    assertFalse(view.vinductorcurve.visible || view.vcapacitorcurve.visible);
    assertEquals(model.f, view.value.x);
    // The marker sits at the current frequency, at 0.707 times Imax.
    assertEquals(0.707*model.Imax, view.value.y, 1e-12);
    double[][] rms = view.analyticCurve.points;
    // Finds the pair of rms curve points around f and interpolates linearly between them; the
    // marker must lie on that curve within 1e-3.
    int i = 0;
    while (rms[i+1][0]<model.f) i++;
    double share = (model.f-rms[i][0])/(rms[i+1][0]-rms[i][0]);
    assertEquals(view.value.y, rms[i][1]+share*(rms[i+1][1]-rms[i][1]), 1e-3);
    assertEquals(model.rmsImax, view.current.maximumY);
  }
}
