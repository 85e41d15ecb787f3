// Stand-in for the simulation runtime's window element.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsConfiguration;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window. When it is the view's replaced window and a caller's frame is given, it is a panel
 * that the caller shows in that frame instead.
 */
public class ControlFrame extends ControlElement {
  private JFrame frame;
  private boolean exit;

  @Override
  protected Object create() {
    if (replaced()) return new JPanel(new java.awt.BorderLayout());
    frame = new JFrame(screen());
    frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        if (!exit) {
          act("onClosing");
          return;
        }
        call("onExit");
        System.exit(0);
      }
    });
    return frame;
  }

  @Override
  protected Container container() { return frame==null ? (Container) object : frame.getContentPane(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "layout" -> container().setLayout(layout(value));
      case "background" -> container().setBackground(color(value));
      default -> {
        if (frame==null) super.set(property, value);
        else setWindow(property, value);
      }
    }
  }

  private void setWindow(String property, Object value) {
    switch (property) {
      case "title" -> frame.setTitle(text(value));
      case "size" -> frame.setSize(size(value));
      case "location" -> {
        int[] xy = ints(value);
        GraphicsConfiguration screen = screen();
        Point origin = screen==null ? new Point() : screen.getBounds().getLocation();
        frame.setLocation(origin.x+xy[0], origin.y+xy[1]);
      }
      case "exit" -> {
        exit = bool(value);
        frame.setDefaultCloseOperation(exit ? JFrame.DO_NOTHING_ON_CLOSE : JFrame.HIDE_ON_CLOSE);
      }
      default -> super.set(property, value);
    }
  }
}
