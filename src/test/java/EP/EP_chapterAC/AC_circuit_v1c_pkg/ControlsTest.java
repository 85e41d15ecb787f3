/*
 * Drives the main window's buttons, sliders and window events on the Swing event thread through
 * the Sim helpers, then checks the model variables and the info texts they change. Each test calls
 * start first, which builds a fresh model and view. The base class pauses the clock and disposes
 * every window afterwards. Checks that depend on timed steps use waitFor or a fixed sleep, because
 * the simulation clock runs on a Swing timer apart from the test thread.
 */
package EP.EP_chapterAC.AC_circuit_v1c_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JSlider;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;

/** What the main window's controls do, driven through the view's own components. */
class ControlsTest extends Sim {
  /**
   * Checks the three info fields together; each argument is only the formatted number, and the
   * fixed prefixes are added here.
   */
  private void assertInfo(String z, String irms, String phase) {
    assertEquals("The impedance (in ohms) = "+z, view.impedance.getText());
    assertEquals("The rms current (in amps) = "+irms, view.rmsCurrent.getText());
    assertEquals("The phase (in degrees) = "+phase, view.phaseAngle.getText());
  }

  @Test
  void startShowsWindowControlsAndInfo() {
    start();
    JFrame frame = (JFrame) view.MainWindow;
    assertTrue(frame.isShowing());
    assertEquals("AC Circuit", frame.getTitle());
    Component[] column = view.ButtonsPanel.getComponents();
    // The panel holds its children in layout order: the three part buttons and Restart, then four
    // sliders, then the three simulation buttons. A null entry marks a slider, which has no button
    // text.
    String[] texts = {"Use a resistor", "Use a capacitor", "Use an inductor", "Restart", null, null, null, null,
        "Play", "Reset Simulation", "Show Help"};
    assertEquals(texts.length, column.length);
    for (int i=0; i<texts.length; i++) {
      if (texts[i]==null) assertTrue(column[i] instanceof JSliderDouble);
      else assertEquals(texts[i], ((AbstractButton) column[i]).getText());
    }
    // assertArrayEquals compares the Graphs panel's children position by position, so their order
    // matters as well as their identity.
    assertArrayEquals(new Component[] {view.panel1, view.panel_info, view.graphs, view.current}, view.Graphs.getComponents());
    // With the starting resistor the impedance is R itself, 5 ohms, and the phase is 0.
    assertInfo("5", "1.41", "0");
    assertTrue(view.resistorIn.isSelected());
  }

  @Test
  void radioButtonsPickOnePart() throws Exception {
    start();
    // The click runs through edt, so the action and the model update finish on the event thread
    // before the fields are read.
    edt(view.capacitorIn::doClick);
    assertInfo("2.65", "2.66", "-90");
    edt(view.inductorIn::doClick);
    assertInfo("3.02", "2.34", "90");
    // Selecting one part clears the other two buttons.
    assertFalse(view.capacitorIn.isSelected() || view.resistorIn.isSelected());
    edt(view.resistorIn::doClick);
    assertInfo("5", "1.41", "0");
    assertFalse(view.inductorIn.isSelected());
  }

  @Test
  void slidersSnapToTicksAndSetTheirVariables() throws Exception {
    start();
    // Slider position 8 lands on the 10 ohm tick and writes the double into model.R. Doubling R
    // from 5 to 10 halves the current, so 1.41 becomes 0.71.
    edt(() -> slider(view.resistance).setValue(8));
    assertEquals(10.0, model.R);
    assertEquals("resistance (ohms) = 10", label(view.resistance));
    assertInfo("10", "0.71", "0");
    edt(() -> slider(view.capacitance).setValue(23));
    assertEquals(2.4, model.C, 1e-9);
    assertEquals("capacitance (mF) = 2.4", label(view.capacitance));
    JSlider f = slider(view.frequency);
    // Holding valueIsAdjusting acts like a drag in progress: the variable must already follow the
    // slider before release, and the release must leave it unchanged.
    edt(() -> {
      f.setValueIsAdjusting(true);
      f.setValue(12);
    });
    assertEquals(100.0, model.f);
    // omega is 2*pi*f, so 100 Hz gives 200*pi rad/s.
    assertEquals(200*Math.PI, model.omega, 1e-9);
    assertEquals("frequency (Hz) = 100", label(view.frequency));
    edt(() -> f.setValueIsAdjusting(false));
    assertEquals(100.0, model.f);
    edt(() -> slider(view.inductance).setValue(19));
    assertEquals("inductance (mH) = 20", label(view.inductance));
  }

  @Test
  void playRunsTimeAndPauseStopsIt() throws Exception {
    start();
    assertEquals("Play", view.playpause.getText());
    edt(view.playpause::doClick);
    assertEquals("Pause", view.playpause.getText());
    // Reaching three steps shows that the timer is advancing t in dt increments.
    waitFor(() -> model.t>=3*model.dt);
    edt(view.playpause::doClick);
    assertEquals("Play", view.playpause.getText());
    double stopped = model.t;
    // Pausing between timer ticks leaves t at a whole number of steps, so its remainder by dt is
    // zero within rounding.
    assertEquals(0.0, Math.IEEEremainder(stopped, model.dt), 1e-9);
    // Sleeping for several timer periods checks that no step fires once the clock is paused.
    Thread.sleep(200);
    assertEquals(stopped, model.t);
  }

  @Test
  void restartSetsTimeBackToZero() throws Exception {
    start();
    edt(view.playpause::doClick);
    waitFor(() -> model.t>0);
    edt(view.restart::doClick);
    // The clock may still be running, so a step or two can land between the click and this read;
    // that is why the check is a bound rather than an exact zero.
    assertTrue(model.t<3*model.dt);
  }

  @Test
  void resetPutsEverythingBack() throws Exception {
    start();
    // All four changes run in one event-thread task, so reset has a changed part, changed sliders
    // and a running clock to undo.
    edt(() -> {
      view.inductorIn.doClick();
      slider(view.resistance).setValue(20);
      slider(view.frequency).setValue(20);
      view.playpause.doClick();
    });
    waitFor(() -> model.t>0);
    edt(view.reset::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
    assertEquals(0.0, model.t);
    assertEquals(5.0, model.R);
    // The stored frequency is 59.998 while its label shows 60, because the label format rounds it.
    assertEquals(59.998, model.f);
    assertTrue(view.resistorIn.isSelected() && !view.inductorIn.isSelected());
    assertEquals("frequency (Hz) = 60", label(view.frequency));
    assertEquals("resistance (ohms) = 5", label(view.resistance));
    assertInfo("5", "1.41", "0");
  }

  @Test
  void helpButtonAndCloseBoxToggleTheHelpWindow() throws Exception {
    start();
    JFrame help = (JFrame) view.helpBox;
    assertFalse(help.isVisible());
    edt(view.instructions::doClick);
    assertTrue(help.isVisible());
    assertEquals(8, help.getContentPane().getComponentCount());
    assertEquals("Hide Help", view.instructions.getText());
    edt(view.instructions::doClick);
    assertFalse(help.isVisible());
    assertEquals("Show Help", view.instructions.getText());
    edt(view.instructions::doClick);
    // The help window is opened again and then closed by its close box rather than the button. The
    // close handler must also clear helpFlag and restore the button text.
    edt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
    assertFalse(help.isVisible() || model.helpFlag);
    assertEquals("Show Help", view.instructions.getText());
  }

  @Test
  void closingTheMainWindowRunsOnExitAndExits() throws Exception {
    start();
    edt(view.playpause::doClick);
    JFrame frame = (JFrame) view.MainWindow;
    // The security manager turns System.exit into a SecurityException that carries the status, so
    // the test JVM keeps running. checkPermission is left empty, so every other check passes.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) {
      }

      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit "+status);
      }
    });
    try {
      // An exception thrown on the event thread comes back from invokeAndWait wrapped in
      // InvocationTargetException. Its message shows that exit was requested with status 0.
      InvocationTargetException exit = assertThrows(InvocationTargetException.class,
          () -> edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING))));
      assertEquals("exit 0", exit.getCause().getMessage());
    } finally {
      // The manager is removed in finally so that no later test runs under it.
      System.setSecurityManager(null);
    }
    // Closing ran _onExit, which pauses the clock that was started above.
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void pagesCanBeTurnedOffAndResetTurnsThemOn() throws Exception {
    start();
    // Page names match case-sensitively: the lowercase name is not found, and only a message is
    // printed.
    assertTrue(printed(() -> model._setPageEnabled("evol page", false)).contains("Page not found: evol page"));
    model._setPageEnabled("Evol Page", false);
    edt(view.playpause::doClick);
    // With the evolution page disabled, playing for 300 ms must leave t at zero.
    Thread.sleep(300);
    assertEquals(0.0, model.t);
    // Reset enables the pages again, so the next play advances t.
    edt(view.reset::doClick);
    edt(view.playpause::doClick);
    waitFor(() -> model.t>0);
  }
}
