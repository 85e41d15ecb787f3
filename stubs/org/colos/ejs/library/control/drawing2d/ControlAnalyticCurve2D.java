// Stand-in for the simulation runtime's analytic curve element.
package org.colos.ejs.library.control.drawing2d;

import java.util.HashMap;
import java.util.Map;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.opensourcephysics.drawing2d.ElementPolygon;

/**
 * The curve of (functionx, functiony) at `points` values of its variable from min to max, worked
 * out again on every update. The functions are Java expressions of the control's variables.
 */
public class ControlAnalyticCurve2D extends ControlElement2D {
  private int points = 100;
  private double min, max;
  private String variable = "x", functionX = "x", functionY = "0";

  @Override
  protected Object create() { return new ElementPolygon(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "points" -> points = (int) number(value);
      case "min" -> min = number(value);
      case "max" -> max = number(value);
      case "variable" -> variable = text(value);
      case "functionx" -> functionX = text(value);
      case "functiony" -> functionY = text(value);
      default -> super.set(property, value);
    }
  }

  @Override
  protected void updated() {
    Map<String,Double> values = new HashMap<>();
    for (Map.Entry<String,Object> entry : variables().entrySet()) {
      if (entry.getValue() instanceof Number) values.put(entry.getKey(), ((Number) entry.getValue()).doubleValue());
    }
    values.put(variable, min);
    Expression fx = expression(functionX, values), fy = expression(functionY, values);
    double[][] curve = new double[points][];
    for (int i=0; i<points; i++) {
      double v = points==1 ? min : min+i*(max-min)/(points-1);
      curve[i] = new double[] {fx.setVariable(variable, v).evaluate(), fy.setVariable(variable, v).evaluate()};
    }
    ((ElementPolygon) object).points = curve;
  }

  /** The function with Math.PI as pi and Math. dropped, over the given variables. */
  private static Expression expression(String function, Map<String,Double> values) {
    return new ExpressionBuilder(function.replace("Math.PI", "pi").replace("Math.", ""))
        .variables(values.keySet()).build().setVariables(values);
  }
}
