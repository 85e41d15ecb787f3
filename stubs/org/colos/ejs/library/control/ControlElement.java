// Stand-in for the simulation runtime's ControlElement: one element of a view and its properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;

/**
 * An element of a view. A property is a constant, a variable of the control's table that it
 * follows, a call evaluated again on every update, or an action to run.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionon", "actionOn", "actionOff",
      "dragaction", "onExit", "onClosing", "_ejs_SecondAction_");
  private static final Pattern FORMAT = Pattern.compile("(.*?)([0#.,]+)");

  protected EjsControl control;
  protected String name;
  protected Object object;
  private final Map<String,String> bound = new HashMap<>();
  private final Map<String,String> calls = new HashMap<>();
  private final Map<String,String> actions = new HashMap<>();
  private String position = BorderLayout.CENTER;

  /** Makes the Swing component or drawable of this element. */
  protected abstract Object create();

  void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    object = create();
  }

  public Object getObject() { return object; }

  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    calls.remove(property);
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    Object resolved = value;
    if (value.length()>1 && value.startsWith("\"") && value.endsWith("\"")) {
      resolved = value.substring(1, value.length()-1);
    } else if (value.length()>2 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length()-1);
      if (inner.endsWith(")")) {
        calls.put(property, inner);
        resolved = control.invoke(inner);
      } else {
        bound.put(property, inner);
        resolved = control.values.get(inner);
      }
    } else if (control.values.containsKey(value)) {
      bound.put(property, value);
      resolved = control.values.get(value);
    }
    set(property, resolved);
    return this;
  }

  /** Applies a property's value: a String for a constant, else the variable's or call's value. */
  protected void set(String property, Object value) {
    Component component = object instanceof Component ? (Component) object : null;
    switch (property) {
      case "parent" -> control.getElement(text(value)).add(this);
      case "position" -> {
        String p = text(value);
        position = p.substring(0, 1).toUpperCase()+p.substring(1).toLowerCase();
      }
      case "visible" -> {
        if (component!=null && component.isVisible()!=bool(value)) component.setVisible(bool(value));
      }
      case "size" -> {
        if (component!=null) component.setPreferredSize(size(value));
      }
      case "background" -> opaque(component).setBackground(color(value));
      case "foreground" -> component.setForeground(color(value));
      case "font" -> component.setFont(font(value));
      default -> { }
    }
  }

  /** The container that children of this element go into. */
  protected Container container() { return (Container) object; }

  /** Adds a child element to this one, at the child's position when the layout has places. */
  protected void add(ControlElement child) {
    Container container = container();
    Component component = (Component) child.getObject();
    if (container.getLayout() instanceof BorderLayout) container.add(component, child.position);
    else container.add(component);
    container.revalidate();
  }

  void variableChanged(String variable, Object value) {
    for (Map.Entry<String,String> entry : bound.entrySet()) {
      if (entry.getValue().equals(variable)) set(entry.getKey(), value);
    }
  }

  void refresh() {
    for (Map.Entry<String,String> entry : calls.entrySet()) {
      set(entry.getKey(), control.invoke(entry.getValue()));
    }
    updated();
  }

  /** Runs after each update of the view, once the properties follow the table. */
  protected void updated() {
  }

  /** The control's table of variables. */
  protected Map<String,Object> variables() { return java.util.Collections.unmodifiableMap(control.values); }

  /** The user set a property: its variable, when it is bound to one, changes in the table. */
  protected void userSet(String property, Object value) {
    String variable = bound.get(property);
    if (variable!=null) control.userChange(variable, value);
  }

  /** Runs the user's action of the given property, then the element's second action. */
  protected void act(String actionProperty) {
    if (!control.updatesSimulation()) return;
    control.invoke(actions.get(actionProperty));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  protected Object call(String actionProperty) { return control.invoke(actions.get(actionProperty)); }

  /** Whether this element stands in a caller's frame as a panel, for getModelPane. */
  protected boolean replaced() {
    return name.equals(control.replaceName) && control.replaceOwnerFrame!=null;
  }

  /** The default screen's configuration, or null when the machine has no such screen. */
  protected static GraphicsConfiguration screen() {
    if (GraphicsEnvironment.isHeadless()) return null;
    java.awt.GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (EjsControl.defaultScreen<0 || EjsControl.defaultScreen>=screens.length) return null;
    return screens[EjsControl.defaultScreen].getDefaultConfiguration();
  }

  protected static String text(Object value) { return String.valueOf(value); }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text(value).trim());
  }

  protected static boolean bool(Object value) { return Boolean.parseBoolean(text(value).trim()); }

  protected static int[] ints(Object value) {
    String[] parts = text(value).split(",");
    int[] result = new int[parts.length];
    for (int i=0; i<parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
    return result;
  }

  protected static java.awt.Dimension size(Object value) {
    int[] wh = ints(value);
    return new java.awt.Dimension(wh[0], wh[1]);
  }

  /** A colour by name (BLUE, red) or as r,g,b. */
  protected static Color color(Object value) {
    String s = text(value).trim();
    if (s.contains(",")) {
      int[] rgb = ints(s);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      return (Color) Color.class.getField(s.toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Unknown colour: "+s);
    }
  }

  /** A font as name,STYLE,size. */
  protected static Font font(Object value) {
    String[] parts = text(value).split(",");
    int style = switch (parts[1].trim()) {
      case "BOLD" -> Font.BOLD;
      case "ITALIC" -> Font.ITALIC;
      default -> Font.PLAIN;
    };
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  /** A layout: border, or grid:rows,cols,hgap,vgap. */
  protected static LayoutManager layout(Object value) {
    String s = text(value).trim().toLowerCase();
    if (!s.startsWith("grid")) return new BorderLayout();
    int[] g = ints(s.substring(s.indexOf(':')+1));
    return new GridLayout(g[0], g[1], g[2], g[3]);
  }

  /** A number in a format: a text prefix, then a DecimalFormat pattern such as 0.##. */
  protected static String format(String format, double value) {
    Matcher m = FORMAT.matcher(format);
    if (!m.matches()) return format+value;
    return m.group(1)+new DecimalFormat(m.group(2), DecimalFormatSymbols.getInstance(Locale.US)).format(value);
  }

  private static Component opaque(Component component) {
    if (component instanceof JComponent) ((JComponent) component).setOpaque(true);
    return component;
  }
}
