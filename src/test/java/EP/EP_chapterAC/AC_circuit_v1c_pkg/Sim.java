/*
 * Base class for the tests. It builds a model and view the way the main entry does, and supplies
 * helpers for the event thread, slider parts, captured output and polling. After each test it
 * pauses the clock and disposes every window so the next test starts clean.
 */
package EP.EP_chapterAC.AC_circuit_v1c_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;

/** Starts the model as main does and closes its windows after each test. */
abstract class Sim {
  AC_circuit_v1c model;
  AC_circuit_v1cView view;

  void start(String... args) {
    // The static start-up work runs first, as in main, then the model is built; the view is taken
    // from the model.
    AC_circuit_v1c._common_initialization(args);
    model = new AC_circuit_v1c(args);
    view = model._view;
  }

  @AfterEach
  void close() throws Exception {
    // Pausing first stops timer ticks from stepping a model whose windows are being disposed.
    if (model!=null) model._simulation.pause();
    edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
  }

  /**
   * invokeAndWait blocks until the action finishes and rethrows any exception wrapped in
   * InvocationTargetException.
   */
  static void edt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /**
   * A JSliderDouble holds its label at index 0 and the JSlider at index 1.
   */
  static JSlider slider(JSliderDouble s) { return (JSlider) s.getComponent(1); }

  static String label(JSliderDouble s) { return ((JLabel) s.getComponent(0)).getText(); }

  /** What the action prints on standard output. */
  static String printed(Runnable action) {
    // System.out is restored in finally, even if the action throws.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      action.run();
    } finally {
      System.setOut(out);
    }
    return printed.toString();
  }

  static void waitFor(BooleanSupplier condition) throws Exception {
    // Polls every 50 ms for up to about 5 seconds, then asserts once more so that a timeout fails
    // the test.
    for (int i=0; i<100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(condition.getAsBoolean());
  }
}
