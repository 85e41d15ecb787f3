/*
 * Opens the circuit panel's right-click menu, follows its Activities entry, and checks the
 * description window that it opens and its loaded text.
 */
package EP.EP_chapterAC.AC_circuit_v1c_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.Test;

/** The right-click menu of the circuit panel opens the description pages. */
class DescriptionPagesTest extends Sim {
  @Test
  void circuitMenuOpensTheActivitiesPage() throws Exception {
    start();
    JPopupMenu menu = view.circuit.getComponentPopupMenu();
    // The menu entries are built when the menu becomes visible, so it is shown before its items
    // are read.
    edt(() -> menu.show(view.circuit, 10, 10));
    assertEquals("AC Circuit", ((JMenuItem) menu.getComponent(0)).getText());
    JMenuItem activities = (JMenuItem) menu.getComponent(1);
    assertEquals("Activities", activities.getText());
    edt(activities::doClick);
    // The test holds no reference to the page window, so it finds it among all frames by its
    // title; the window's size comes from the registered page.
    JFrame page = (JFrame) Arrays.stream(Frame.getFrames()).filter(f -> f.isVisible() && "Activities".equals(f.getTitle())).findFirst().get();
    assertEquals(558, page.getWidth());
    assertEquals(355, page.getHeight());
    JEditorPane editor = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
    // The editor can load the page in the background, so its text is polled rather than read once.
    waitFor(() -> editor.getText().contains("red marker on the rms curve"));
  }
}
