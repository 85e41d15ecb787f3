// Stand-in for the simulation runtime's EjsControl: the table of variables behind a view.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Holds the view's variables and elements, binds element properties to variables and runs the
 * call strings of actions and listeners on their targets.
 */
public abstract class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  static int defaultScreen = -1;

  final String replaceName;
  final Frame replaceOwnerFrame;
  private final Object defaultTarget;
  private final Map<String,Object> targets = new HashMap<>();
  final Map<String,Object> values = new LinkedHashMap<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  private final Map<String,List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Object simulation, String replaceName, Frame replaceOwnerFrame) {
    this.defaultTarget = simulation;
    this.replaceName = replaceName;
    this.replaceOwnerFrame = replaceOwnerFrame;
  }

  /** The screen on which windows open, when the machine has it. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public abstract void propagateValues();

  public abstract void blockVariable(String variable);

  public abstract void read(String variable);

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Starts the view with an empty table and no elements. */
  public void initialize() {
    values.clear();
    elements.clear();
  }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** Pushes the model into the table, then lets every element follow its calls and redraw. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** The view's own reset puts the constant properties back; bound ones follow the next update. */
  public void reset() {
  }

  /**
   * Gives each drawing panel a right-click menu with one entry a description page of the
   * simulation; choosing one opens the page in a window of its size.
   */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      JPopupMenu menu = new JPopupMenu();
      menu.addPopupMenuListener(new PopupMenuListener() {
        @Override
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
          menu.removeAll();
          for (Simulation.Page page : ((Simulation) defaultTarget).getDescriptionPages()) {
            menu.add(page.title()).addActionListener(a -> showPage(page));
          }
        }

        @Override
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        }

        @Override
        public void popupMenuCanceled(PopupMenuEvent e) {
        }
      });
      ((DrawingPanel2D) element.getObject()).setComponentPopupMenu(menu);
    }
  }

  private static void showPage(Simulation.Page page) {
    JEditorPane editor = new JEditorPane();
    editor.setEditable(false);
    try {
      editor.setPage(ResourceLoader.getResource(page.url()));
    } catch (java.io.IOException exc) {
      editor.setText("Page not found: "+page.url());
    }
    JFrame frame = new JFrame(page.title());
    frame.add(new JScrollPane(editor));
    frame.setSize(page.width(), page.height());
    frame.setVisible(true);
  }

  public void addListener(String variable, String call) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(call);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.attach(this, name);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public java.awt.Component getComponent(String name) {
    return (java.awt.Component) elements.get(name).getObject();
  }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public String getString(String name) { return String.valueOf(values.get(name)); }

  public void setValue(String name, double value) { set(name, value); }

  public void setValue(String name, boolean value) { set(name, value); }

  public void setValue(String name, String value) { set(name, value); }

  private void set(String name, Object value) {
    values.put(name, value);
    for (ControlElement element : elements.values()) element.variableChanged(name, value);
  }

  /** The user changed a bound variable: blocks it, stores it and runs its listeners. */
  void userChange(String variable, Object value) {
    if (!updateSimulation) {
      set(variable, value);
      return;
    }
    blockVariable(variable);
    set(variable, value);
    for (String call : listeners.getOrDefault(variable, List.of())) invoke(call);
  }

  boolean updatesSimulation() { return updateSimulation; }

  /** Runs a call such as {@code _model._method()} or {@code apply("R")} and returns its result. */
  Object invoke(String call) {
    if (call==null) return null;
    Matcher m = CALL.matcher(call.trim());
    if (!m.matches()) throw new IllegalArgumentException("Not a call: "+call);
    Object target = m.group(1)==null ? defaultTarget : targets.get(m.group(1));
    try {
      if (m.group(3)==null) return target.getClass().getMethod(m.group(2)).invoke(target);
      Method method = target.getClass().getMethod(m.group(2), String.class);
      return method.invoke(target, m.group(3));
    } catch (java.lang.reflect.InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      throw new IllegalStateException(call, exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException(call, exc);
    }
  }
}
