/*
 * Starts the simulation with the options a launcher or the command line supplies: as a pane inside
 * a caller's frame, with a named look and feel, or on a chosen screen set through the screen
 * system property. The look and feel, the decoration flag and the default screen are process-wide.
 * So the after-each hook and a finally block put them back before later tests run.
 */
package EP.EP_chapterAC.AC_circuit_v1c_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.control.EjsControl;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The model pane for a launcher's frame, the look-and-feel option and the screen property. */
class StartOptionsTest extends Sim {
  @AfterEach
  void restoreLookAndFeel() throws Exception {
    UIManager.setLookAndFeel(new MetalLookAndFeel());
    JFrame.setDefaultLookAndFeelDecorated(false);
  }

  /**
   * Walks the component tree depth first, listing each child before its descendants, so controls
   * nested inside panels are found too.
   */
  private static List<Component> all(Container container) {
    List<Component> found = new ArrayList<>();
    for (Component c : container.getComponents()) {
      found.add(c);
      if (c instanceof Container) found.addAll(all((Container) c));
    }
    return found;
  }

  @Test
  void modelPaneRunsInsideTheCallersFrame() throws Exception {
    JFrame launcher = new JFrame("Launcher");
    // Passing the launcher frame makes the main window's contents a pane for the caller instead of
    // a frame of their own.
    JComponent pane = AC_circuit_v1c.getModelPane(new String[0], launcher);
    edt(() -> {
      launcher.add(pane);
      launcher.pack();
      launcher.setVisible(true);
    });
    // No visible frame may carry the main window's title.
    for (Frame frame : Frame.getFrames()) assertFalse(frame.isVisible() && "AC Circuit".equals(frame.getTitle()));
    List<Component> parts = all(pane);
    // There is no view field to reach the button from here, so it is found by its text.
    AbstractButton capacitor = (AbstractButton) parts.stream()
        .filter(c -> c instanceof AbstractButton && "Use a capacitor".equals(((AbstractButton) c).getText())).findFirst().get();
    edt(capacitor::doClick);
    // The click must still reach the model and update the impedance field inside the pane.
    assertTrue(parts.stream().anyMatch(c -> c instanceof JTextField && ((JTextField) c).getText().equals("The impedance (in ohms) = 2.65")));
  }

  @Test
  void lookAndFeelOptionSetsAnInstalledOne() {
    // The name is given in lowercase yet selects the installed Nimbus. The second option keeps
    // window decorations off.
    start("-_lookAndFeel", "nimbus", "-_doNotDecorateWindows");
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
  }

  @Test
  void unknownLookAndFeelKeepsTheDefault() {
    String printed = printed(() -> start("-_lookAndFeel", "NoSuchLook"));
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    // An unknown name leaves Metal in place and prints exactly one line that names it.
    assertEquals(1, printed.lines().filter(l -> l.contains("NoSuchLook")).count());
  }

  @Test
  void screenPropertyOpensTheMainWindowOnThatScreen() {
    System.setProperty("screen", "1");
    try {
      start();
      GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
      // With only one screen, index 1 does not exist, and the window is expected on the first
      // screen.
      GraphicsDevice expected = screens[screens.length>1 ? 1 : 0];
      assertSame(expected, view.MainWindow.getGraphicsConfiguration().getDevice());
      Rectangle bounds = expected.getDefaultConfiguration().getBounds();
      // The window opens at a fixed offset from the chosen screen's origin, so its position is
      // relative to that screen.
      assertEquals(bounds.x+72, view.MainWindow.getX());
      assertEquals(bounds.y+68, view.MainWindow.getY());
    } finally {
      // Both the property and the static default screen outlive the test, so both are cleared.
      System.clearProperty("screen");
      EjsControl.setDefaultScreen(-1);
    }
  }
}
