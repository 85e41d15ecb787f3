/*
 * Builds and drives the Swing window of a simulation of an AC source driving a resistor, capacitor
 * or inductor, using the EJS control library. The constructor links this view and the model to
 * each other, builds every widget and drawing element through createControl, and then registers
 * one listener per model variable. At run time propagateValues copies model fields into the view
 * variables of the same name, and read(String) copies a changed view variable back into the
 * matching model field. Each variable has a flag that decides whether propagateValues may
 * overwrite it. blockVariable clears the flag, and read(String) and reset() set it again.
 */
package EP.EP_chapterAC.AC_circuit_v1c_pkg;

import java.net.URL;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * This class is the view for the Easy Java Simulations model.
 */
class AC_circuit_v1cView extends EjsControl implements View {
  /**
   * The same object passed to the superclass constructor. It supplies translateString for every
   * visible text, and isPlaying and isPaused for propagateValues.
   */
  private AC_circuit_v1cSimulation  _simulation;
  /**
   * The model object taken from _simulation. read(String) and propagateValues read and write its
   * public fields directly, and the constructor gives the model a back reference to this view.
   */
  private AC_circuit_v1c  _model;

// VARIABLES TO HOLD REFERENCES TO THE COMPONENTS
  public java.awt.Component MainWindow;
  /**
   * These references, like MainWindow above, stay null until createControl or createControl50
   * runs. Each holds the object returned by getObject() for the element of the same name, cast to
   * its Swing or drawing type.
   */
  public javax.swing.JPanel RightPanel;
  public javax.swing.JPanel ButtonsPanel;
  public javax.swing.JRadioButton resistorIn;
  public javax.swing.JRadioButton capacitorIn;
  public javax.swing.JRadioButton inductorIn;
  public javax.swing.JButton restart;
  public org.colos.ejs.library.control.swing.JSliderDouble resistance;
  public org.colos.ejs.library.control.swing.JSliderDouble capacitance;
  public org.colos.ejs.library.control.swing.JSliderDouble inductance;
  public org.colos.ejs.library.control.swing.JSliderDouble frequency;
  public javax.swing.JButton playpause;
  public javax.swing.JButton reset;
  public javax.swing.JButton instructions;
  public javax.swing.JPanel Graphs;
  public javax.swing.JPanel panel1;
  /**
   * The diagram panel. Its fixed range of -1.1 to 1.1 on both axes is the unit for every x, y and
   * size value of the elements parented to it.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D circuit;
  public org.opensourcephysics.drawing2d.ElementShape shape;
  public org.opensourcephysics.drawing2d.ElementSegment wire1;
  public org.opensourcephysics.drawing2d.ElementSegment wire2;
  public org.opensourcephysics.drawing2d.ElementSegment wire3;
  public org.opensourcephysics.drawing2d.ElementShape resistor;
  public org.opensourcephysics.drawing2d.ElementSegment wire4;
  public org.opensourcephysics.drawing2d.ElementSegment wire5;
  public org.opensourcephysics.drawing2d.ElementSegment plate1;
  public org.opensourcephysics.drawing2d.ElementSegment plate2;
  public org.opensourcephysics.drawing2d.ElementSegment wire6;
  public org.opensourcephysics.drawing2d.ElementSegment wire7;
  public org.opensourcephysics.drawing2d.ElementSegment wire8;
  public org.opensourcephysics.drawing2d.ElementSpring inductor;
  public org.opensourcephysics.drawing2d.ElementText Rlabel;
  public org.opensourcephysics.drawing2d.ElementText Clabel;
  public org.opensourcephysics.drawing2d.ElementText Llabel;
  public org.opensourcephysics.drawing2d.ElementPolygon sineWave;
  public org.opensourcephysics.drawing2d.ElementSegment wire2R;
  public org.opensourcephysics.drawing2d.ElementSegment wire4C;
  public org.opensourcephysics.drawing2d.ElementSegment wire6L;
  public javax.swing.JPanel panel_info;
  public javax.swing.JTextField impedance;
  public javax.swing.JTextField rmsCurrent;
  public javax.swing.JTextField phaseAngle;
  /**
   * The voltage and current time plot. Its name differs from the Graphs panel that contains it
   * only by case.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D graphs;
  public org.opensourcephysics.drawing2d.ElementPolygon vsourcecurve;
  public org.opensourcephysics.drawing2d.ElementPolygon vresistorcurve;
  public org.opensourcephysics.drawing2d.ElementPolygon vinductorcurve;
  public org.opensourcephysics.drawing2d.ElementPolygon vcapacitorcurve;
  public org.opensourcephysics.drawing2d.PlottingPanel2D current;
  /**
   * The rms curve on this element peaks where its two reactance terms are equal, at u = 1 /
   * (2π·0.001·sqrt(kL·L·C / kC)). With L = 8, C = 1 and kL = kC = 1, that is about 56.3 Hz, and
   * the peak height is then 0.707·Vmax / (sqrt(kR)·R).
   */
  public org.opensourcephysics.drawing2d.ElementPolygon analyticCurve;
  /**
   * The red marker drawn on the rms plot at the current frequency.
   */
  public org.opensourcephysics.drawing2d.ElementShape value;
  public java.awt.Component helpBox;
  public javax.swing.JTextField line1;
  public javax.swing.JTextField line1b;
  public javax.swing.JTextField line2;
  public javax.swing.JTextField line3;
  public javax.swing.JTextField line4;
  public javax.swing.JTextField line5;
  public javax.swing.JTextField line6;
  public javax.swing.JTextField line7;

// FLAGS THAT ALLOW BLOCKING THE UPDATE OF EACH VARIABLE
  private boolean __R_canBeChanged__ = true;
  /**
   * Each flag starts true. blockVariable clears it for its name, and only read(String) for that
   * name or reset() sets it again. While a flag is false, propagateValues leaves that view
   * variable untouched.
   */
  private boolean __XR_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __C_canBeChanged__ = true;
  private boolean __f_canBeChanged__ = true;
  private boolean __omega_canBeChanged__ = true;
  private boolean __XL_canBeChanged__ = true;
  private boolean __XC_canBeChanged__ = true;
  private boolean __Z_canBeChanged__ = true;
  private boolean __phase_canBeChanged__ = true;
  private boolean __Vmax_canBeChanged__ = true;
  private boolean __Imax_canBeChanged__ = true;
  private boolean __Vsource_canBeChanged__ = true;
  private boolean __VR_canBeChanged__ = true;
  private boolean __VL_canBeChanged__ = true;
  private boolean __VC_canBeChanged__ = true;
  private boolean __currentscale_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __helpFlag_canBeChanged__ = true;
  private boolean __helpLabel_canBeChanged__ = true;
  private boolean __RonlyFlag_canBeChanged__ = true;
  private boolean __ConlyFlag_canBeChanged__ = true;
  private boolean __LonlyFlag_canBeChanged__ = true;
  private boolean __noRFlag_canBeChanged__ = true;
  private boolean __noCFlag_canBeChanged__ = true;
  private boolean __noLFlag_canBeChanged__ = true;
  private boolean __kR_canBeChanged__ = true;
  private boolean __kC_canBeChanged__ = true;
  private boolean __kL_canBeChanged__ = true;
  private boolean __rmsImax_canBeChanged__ = true;
  private boolean __rmsImin_canBeChanged__ = true;
  private boolean __Irms_canBeChanged__ = true;

  public AC_circuit_v1cView(AC_circuit_v1cSimulation _simulation, String _name, java.awt.Frame _frame) {
    // The superclass receives the simulation, name and frame first, because addTarget, getElement,
    // setValue and the other unqualified calls used below are not defined in this class.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast requires getModel() to return an AC_circuit_v1c. Any other model type fails here
    // with a ClassCastException before the view is built.
    _model = (AC_circuit_v1c) _simulation.getModel();
    // The back reference is set before _resetModel() runs, so that call already sees a non-null
    // _view.
    _model._view = this;
    
    // Registers the simulation and model under the names _simulation and _model. The action
    // strings set in createControl, such as "_model._method_for_restart_action()", refer to the
    // model by that second name.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    
    // The model is reset before initialize() and before any widget exists, so its fields already
    // hold starting values when the first update() runs.
    _model._resetModel();
   	
    initialize();
    // Model updates are switched off while the view is being filled in. This keeps the first
    // update() calls from feeding half-built view values back into the simulation. They are
    // switched back on after the second update() below.
    setUpdateSimulation(false);
    // The codebase comes from the jnlp.codebase system property. Any exception, for example when
    // the property is unset and no URL can be built, is discarded and construction carries on with
    // the codebase unchanged.
    try { setUserCodebase ( new URL (System.getProperty("jnlp.codebase")));
    } catch (Exception e){}
    update();
	// Widgets are built on the Swing event dispatch thread. When the constructor already runs
	// there, createControl is called directly, because SwingUtilities.invokeAndWait throws an
	// Error if called from that thread.
	if (javax.swing.SwingUtilities.isEventDispatchThread()) { createControl(); }
	else {
		// Otherwise invokeAndWait blocks until createControl has finished, so the component fields
		// are set before the update() below. If createControl throws, or the wait is interrupted,
		// the exception is only printed and the constructor continues with whatever elements
		// exist.
		try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() {createControl();} }); } 
		catch (java.lang.reflect.InvocationTargetException exc) {exc.printStackTrace(); }
		catch (java.lang.InterruptedException exc) {exc.printStackTrace(); }
	}
    addElementsMenuEntries();
    // The second update() pushes model values into the widgets that were just created. The first
    // one, above, ran before any widget existed.
    update();
    setUpdateSimulation(true);

    // Add Listeners
    addListener("R","apply(\"R\")");
    // These listeners, starting with R's just above, pass each variable name to apply. The names
    // here must be spelled exactly as in propagateValues, read(String) and blockVariable; a name
    // missing from one of those methods is simply not handled there.
    addListener("XR","apply(\"XR\")");
    addListener("L","apply(\"L\")");
    addListener("C","apply(\"C\")");
    addListener("f","apply(\"f\")");
    addListener("omega","apply(\"omega\")");
    addListener("XL","apply(\"XL\")");
    addListener("XC","apply(\"XC\")");
    addListener("Z","apply(\"Z\")");
    addListener("phase","apply(\"phase\")");
    addListener("Vmax","apply(\"Vmax\")");
    addListener("Imax","apply(\"Imax\")");
    addListener("Vsource","apply(\"Vsource\")");
    addListener("VR","apply(\"VR\")");
    addListener("VL","apply(\"VL\")");
    addListener("VC","apply(\"VC\")");
    addListener("currentscale","apply(\"currentscale\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("helpFlag","apply(\"helpFlag\")");
    addListener("helpLabel","apply(\"helpLabel\")");
    addListener("RonlyFlag","apply(\"RonlyFlag\")");
    addListener("ConlyFlag","apply(\"ConlyFlag\")");
    addListener("LonlyFlag","apply(\"LonlyFlag\")");
    addListener("noRFlag","apply(\"noRFlag\")");
    addListener("noCFlag","apply(\"noCFlag\")");
    addListener("noLFlag","apply(\"noLFlag\")");
    addListener("kR","apply(\"kR\")");
    addListener("kC","apply(\"kC\")");
    addListener("kL","apply(\"kL\")");
    addListener("rmsImax","apply(\"rmsImax\")");
    addListener("rmsImin","apply(\"rmsImin\")");
    addListener("Irms","apply(\"Irms\")");
  }

  /**
   * Does nothing. Copying from the view to the model happens only in read(String), one named
   * variable per call.
   */
  public void read() {
  }
  
	/**
	 * Creates each element with addElement(control, name) and a chain of setProperty calls, and
	 * stores the returned object in the field of the same name. Every parent is added here before
	 * the children that name it in their parent property. Inside grid layouts, the order of
	 * addition is also the on-screen order.
	 */
	private void createControl() {
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// MainWindow uses a border layout: RightPanel is placed east and Graphs in the center. Its
		// onExit action is _model._onExit().
		MainWindow = (java.awt.Component)addElement(new ControlFrame(),"MainWindow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.MainWindow.title","\"AC Circuit\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","72,68").setProperty("size",_simulation.translateString("View.MainWindow.size","\"855,508\"")).getObject();
		RightPanel = (javax.swing.JPanel)addElement(new ControlPanel(),"RightPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","MainWindow").setProperty("layout","border").getObject();
		// grid:0,1 makes a single column with as many rows as there are children. The order of the
		// addElement calls that follow is therefore the top-to-bottom order: three radio buttons,
		// restart, four sliders, play/pause, reset and instructions.
		ButtonsPanel = (javax.swing.JPanel)addElement(new ControlPanel(),"ButtonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","RightPanel").setProperty("layout","grid:0,1,0,0").setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"170,450\"")).getObject();
		// Each radio button calls its own model method when switched on. Only resistorIn starts
		// selected, and reset() selects it again.
		resistorIn = (javax.swing.JRadioButton)addElement(new ControlRadioButton(),"resistorIn").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("selected","true").setProperty("text",_simulation.translateString("View.resistorIn.text","\"Use a resistor\"")).setProperty("actionon","_model._method_for_resistorIn_actionon()").getObject();
		capacitorIn = (javax.swing.JRadioButton)addElement(new ControlRadioButton(),"capacitorIn").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.capacitorIn.text","\"Use a capacitor\"")).setProperty("actionon","_model._method_for_capacitorIn_actionon()").getObject();
		inductorIn = (javax.swing.JRadioButton)addElement(new ControlRadioButton(),"inductorIn").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.inductorIn.text","\"Use an inductor\"")).setProperty("actionon","_model._method_for_inductorIn_actionon()").getObject();
		// Restart runs _model._method_for_restart_action(). It is a separate control from the
		// Reset Simulation button further down, which runs _model._method_for_reset_action().
		restart = (javax.swing.JButton)addElement(new ControlButton(),"restart").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.restart.text","Restart")).setProperty("action","_model._method_for_restart_action()").setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16").getObject();
		// Bound to model variable R through the variable property and limited to 2..25 ohms.
		// Counting both ends, 24 ticks over that range fall (25 − 2) / 23 = 1 ohm apart. By the
		// same rule the sliders below give steps of 0.1 mF, 1 mH and 5 Hz.
		resistance = (org.colos.ejs.library.control.swing.JSliderDouble)addElement(new ControlSlider(),"resistance").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","R").setProperty("minimum","2.0").setProperty("maximum","25.0").setProperty("format",_simulation.translateString("View.resistance.format","\"resistance (ohms) = 0.#\"")).setProperty("ticks","24").setProperty("closest","true").getObject();
		capacitance = (org.colos.ejs.library.control.swing.JSliderDouble)addElement(new ControlSlider(),"capacitance").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","C").setProperty("value","0.9996400000000001").setProperty("minimum","0.1").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.capacitance.format","\"capacitance (mF) = 0.#\"")).setProperty("ticks","50").setProperty("closest","true").getObject();
		inductance = (org.colos.ejs.library.control.swing.JSliderDouble)addElement(new ControlSlider(),"inductance").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","L").setProperty("value","7.999789999999999").setProperty("minimum","1").setProperty("maximum","20").setProperty("format",_simulation.translateString("View.inductance.format","\"inductance (mH) = 0.#\"")).setProperty("ticks","20").setProperty("closest","true").getObject();
		// The model is called both while the frequency slider is being dragged (dragaction) and
		// when it is released (action).
		frequency = (org.colos.ejs.library.control.swing.JSliderDouble)addElement(new ControlSlider(),"frequency").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","f").setProperty("value","59.998").setProperty("minimum","40").setProperty("maximum","150").setProperty("format",_simulation.translateString("View.frequency.format","\"frequency (Hz) = 0\"")).setProperty("ticks","23").setProperty("closest","true").setProperty("dragaction","_model._method_for_frequency_dragaction()").setProperty("action","_model._method_for_frequency_action()").getObject();
		// Bound to _isPaused, which propagateValues sets from _simulation.isPaused() on every call
		// whether or not anything is blocked. The Play/Pause text and action therefore track the
		// simulation's paused state.
		playpause = (javax.swing.JButton)addElement(new ControlTwoStateButton(),"playpause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","_isPaused").setProperty("font","Dialog,BOLD,16").setProperty("textOn",_simulation.translateString("View.playpause.textOn","Play")).setProperty("actionOn","_model._method_for_playpause_actionOn()").setProperty("foreground","BLUE").setProperty("background","ORANGE").setProperty("textOff",_simulation.translateString("View.playpause.textOff","Pause")).setProperty("actionOff","_model._method_for_playpause_actionOff()").setProperty("foregroundOff","BLUE").setProperty("backgroundOff","ORANGE").getObject();
		// The element named reset is a button whose action is _model._method_for_reset_action().
		// It is not the reset() method of this view.
		reset = (javax.swing.JButton)addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation")).setProperty("action","_model._method_for_reset_action()").setProperty("background","BLACK").setProperty("foreground","RED").setProperty("font","Dialog,BOLD,16").getObject();
		// The text is the model variable helpLabel, linked by the %...% form, so the label changes
		// when the model changes helpLabel. reset() restores only this button's colours and font
		// and leaves that link in place.
		instructions = (javax.swing.JButton)addElement(new ControlButton(),"instructions").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%")).setProperty("action","_model._method_for_instructions_action()").setProperty("background","BLUE").setProperty("foreground","YELLOW").setProperty("font","Dialog,BOLD,16").getObject();
		// Graphs is a 2 by 2 grid filled row by row in order of addition: panel1 (the diagram) top
		// left, panel_info top right, graphs bottom left and current bottom right. Reordering
		// those addElement calls moves the panels.
		Graphs = (javax.swing.JPanel)addElement(new ControlPanel(),"Graphs").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","MainWindow").setProperty("layout","GRID:2,2,3,3").setProperty("size",_simulation.translateString("View.Graphs.size","300,600")).setProperty("border","50").setProperty("borderType","MATTE").setProperty("borderColor","CYAN").getObject();
		panel1 = (javax.swing.JPanel)addElement(new ControlPanel(),"panel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Graphs").setProperty("layout","border").setProperty("border","2,2,2,2").setProperty("borderType","ROUNDED_TITLED").setProperty("borderColor","GRAY").setProperty("borderTitle",_simulation.translateString("View.panel1.borderTitle","\"Circuit diagram\"")).getObject();
		// Autoscaling is off and the range is fixed to ±1.1 with square scaling, so the diagram
		// coordinates below are not rescaled to fit the elements.
		circuit = (org.opensourcephysics.drawing2d.DrawingPanel2D)addElement(new ControlDrawingPanel(),"circuit").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel1").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.1").setProperty("maximumX","1.1").setProperty("minimumY","-1.1").setProperty("maximumY","1.1").setProperty("square","true").getObject();
		// The source is a circle of diameter 0.4 centred at (-0.8, 0). Its top and bottom are at y
		// = 0.2 and y = -0.2, where wire1 starts and wire8 ends.
		shape = (org.opensourcephysics.drawing2d.ElementShape)addElement(new ControlShape2D(),"shape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","-0.8").setProperty("y","0.0").setProperty("sizeX","0.4").setProperty("sizeY","0.4").setProperty("style","ELLIPSE").setProperty("lineColor","black").setProperty("lineWidth","2").setProperty("drawingFill","false").getObject();
		// Reading each segment as running from (x, y) by (sizeX, sizeY), the wires form a loop
		// with corners at (±0.8, ±0.8). Top: wire2 to x = -0.3, resistor to 0.3, wire3 to 0.8.
		// Right: wire4 down to y = 0.15, wire5 up from -0.8 to -0.15. Bottom: wire7 to x = -0.4,
		// inductor to 0.4, wire6 to 0.8.
		wire1 = (org.opensourcephysics.drawing2d.ElementSegment)addElement(new ControlSegment2D(),"wire1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","-0.8").setProperty("y","0.2").setProperty("sizeX","0.0").setProperty("sizeY","0.6").setProperty("lineWidth","2").getObject();
		wire2 = (org.opensourcephysics.drawing2d.ElementSegment)addElement(new ControlSegment2D(),"wire2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","-0.8").setProperty("y","0.8").setProperty("sizeX","0.5").setProperty("sizeY","0.0").setProperty("lineWidth","2").getObject();
		wire3 = (org.opensourcephysics.drawing2d.ElementSegment)addElement(new ControlSegment2D(),"wire3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","0.3").setProperty("y","0.8").setProperty("sizeX","0.5").setProperty("sizeY","0").setProperty("lineWidth","2").getObject();
		// The resistor shows only while RonlyFlag is true. wire2R covers the same gap from x =
		// -0.3 to 0.3 and shows while noRFlag is true. The loop is drawn closed only while the
		// model keeps each such pair of flags opposite, and the capacitor and inductor pairs work
		// the same way.
		resistor = (org.opensourcephysics.drawing2d.ElementShape)addElement(new ControlShape2D(),"resistor").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","0.0").setProperty("y","0.8").setProperty("sizeX","0.6").setProperty("sizeY","0.2").setProperty("visible","RonlyFlag").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","RED").getObject();
		wire4 = (org.opensourcephysics.drawing2d.ElementSegment)addElement(new ControlSegment2D(),"wire4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","0.8").setProperty("y","0.8").setProperty("sizeX","0").setProperty("sizeY","-0.65").setProperty("lineWidth","2").getObject();
		wire5 = (org.opensourcephysics.drawing2d.ElementSegment)addElement(new ControlSegment2D(),"wire5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","0.8").setProperty("y","-0.8").setProperty("sizeX","0").setProperty("sizeY","0.65").setProperty("lineWidth","2").getObject();
		// Each plate spans x = 0.5 to 1.1, centred on the right-hand wire at x = 0.8. The gap
		// between y = 0.15 and -0.15 holds either the plates or wire4C.
		plate1 = (org.opensourcephysics.drawing2d.ElementSegment)addElement(new ControlSegment2D(),"plate1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","0.5").setProperty("y","0.15").setProperty("sizeX","0.6").setProperty("sizeY","0").setProperty("visible","ConlyFlag").setProperty("lineColor","0,128,0").setProperty("lineWidth","2").getObject();
		plate2 = (org.opensourcephysics.drawing2d.ElementSegment)addElement(new ControlSegment2D(),"plate2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","0.5").setProperty("y","-0.15").setProperty("sizeX","0.6").setProperty("sizeY","0").setProperty("visible","ConlyFlag").setProperty("lineColor","0,128,0").setProperty("lineWidth","2").getObject();
		wire6 = (org.opensourcephysics.drawing2d.ElementSegment)addElement(new ControlSegment2D(),"wire6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","0.4").setProperty("y","-0.8").setProperty("sizeX","0.4").setProperty("sizeY","0").setProperty("lineWidth","2").getObject();
		wire7 = (org.opensourcephysics.drawing2d.ElementSegment)addElement(new ControlSegment2D(),"wire7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","-0.8").setProperty("y","-0.8").setProperty("sizeX","0.4").setProperty("sizeY","0.0").setProperty("lineWidth","2").getObject();
		wire8 = (org.opensourcephysics.drawing2d.ElementSegment)addElement(new ControlSegment2D(),"wire8").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","-0.8").setProperty("y","-0.8").setProperty("sizeX","0").setProperty("sizeY","0.6").setProperty("lineWidth","2").getObject();
		// The spring fills the gap from x = -0.4 to 0.4 in the bottom wire, the same span wire6L
		// covers when noLFlag is true.
		inductor = (org.opensourcephysics.drawing2d.ElementSpring)addElement(new ControlSpring2D(),"inductor").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","-0.4").setProperty("y","-0.8").setProperty("sizeX","0.8").setProperty("sizeY","0").setProperty("visible","LonlyFlag").setProperty("radius","0.15").setProperty("solenoid","0.05").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
		// Each label uses its component's visibility flag, so it hides together with the
		// component. Rlabel and Llabel give no x value.
		Rlabel = (org.opensourcephysics.drawing2d.ElementText)addElement(new ControlText2D(),"Rlabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("y","0.54").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("visible","RonlyFlag").setProperty("text",_simulation.translateString("View.Rlabel.text","\"R\"")).setProperty("font","Arial Rounded MT Bold,PLAIN,20").getObject();
		Clabel = (org.opensourcephysics.drawing2d.ElementText)addElement(new ControlText2D(),"Clabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","0.3").setProperty("y","0.0").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("visible","ConlyFlag").setProperty("text",_simulation.translateString("View.Clabel.text","\"C\"")).setProperty("font","Arial Rounded MT Bold,PLAIN,20").getObject();
		Llabel = (org.opensourcephysics.drawing2d.ElementText)addElement(new ControlText2D(),"Llabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("y","-0.5").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("visible","LonlyFlag").setProperty("text",_simulation.translateString("View.Llabel.text","\"L\"")).setProperty("font","Arial Rounded MT Bold,PLAIN,20").getObject();
		// One period of a sine with amplitude 0.1 is drawn across x = -0.94 to -0.66, a width of
		// 0.28 centred on the source at -0.8, so it stays inside the circle of radius 0.2.
		// Example: v = -0.87 gives (v + 0.8) / 0.28 = -0.25, sin(-π/2) = -1 and y = 0.1; both ends
		// give y = 0.
		sineWave = (org.opensourcephysics.drawing2d.ElementPolygon)addElement(new ControlAnalyticCurve2D(),"sineWave").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("points","200").setProperty("min","-0.94").setProperty("max","-0.66").setProperty("variable","v").setProperty("functionx","v").setProperty("functiony","-0.1*Math.sin(2*Math.PI*(v+0.8)/0.28)").setProperty("javaSyntax","true").setProperty("lineWidth","1").getObject();
		wire2R = (org.opensourcephysics.drawing2d.ElementSegment)addElement(new ControlSegment2D(),"wire2R").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","-0.3").setProperty("y","0.8").setProperty("sizeX","0.6").setProperty("sizeY","0.0").setProperty("visible","noRFlag").setProperty("lineWidth","2").getObject();
		wire4C = (org.opensourcephysics.drawing2d.ElementSegment)addElement(new ControlSegment2D(),"wire4C").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","0.8").setProperty("y","0.15").setProperty("sizeX","0").setProperty("sizeY","-0.3").setProperty("visible","noCFlag").setProperty("lineWidth","2").getObject();
		wire6L = (org.opensourcephysics.drawing2d.ElementSegment)addElement(new ControlSegment2D(),"wire6L").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","circuit").setProperty("x","-0.4").setProperty("y","-0.8").setProperty("sizeX","0.8").setProperty("sizeY","0").setProperty("visible","noLFlag").setProperty("lineWidth","2").getObject();
		// Four rows in one column. The three read-only number fields below fill the first three
		// rows in order of addition.
		panel_info = (javax.swing.JPanel)addElement(new ControlPanel(),"panel_info").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Graphs").setProperty("layout","GRID:4,1,0,0").getObject();
		impedance = (javax.swing.JTextField)addElement(new ControlParsedNumberField(),"impedance").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_info").setProperty("variable","Z").setProperty("format",_simulation.translateString("View.impedance.format","\"The impedance (in ohms) = 0.##\"")).setProperty("editable","false").setProperty("font","Arial Black,PLAIN,16").getObject();
		rmsCurrent = (javax.swing.JTextField)addElement(new ControlParsedNumberField(),"rmsCurrent").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_info").setProperty("variable","Irms").setProperty("format",_simulation.translateString("View.rmsCurrent.format","\"The rms current (in amps) = 0.##\"")).setProperty("editable","false").setProperty("font","Arial Black,PLAIN,16").getObject();
		// Unlike Z and Irms above, this value comes from _model._method_for_phaseAngle_variable(),
		// so what it shows depends on that method rather than on phase directly.
		phaseAngle = (javax.swing.JTextField)addElement(new ControlParsedNumberField(),"phaseAngle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_info").setProperty("variable","%_model._method_for_phaseAngle_variable()%").setProperty("format",_simulation.translateString("View.phaseAngle.format","\"The phase (in degrees) = 0.##\"")).setProperty("editable","false").setProperty("font","Arial Black,PLAIN,16").getObject();
		// Both axes autoscale. Each of the four curves below is sampled over z from t up to a
		// limit returned by a model method, so the start of the plotted window follows t.
		graphs = (org.opensourcephysics.drawing2d.PlottingPanel2D)addElement(new ControlPlottingPanel(),"graphs").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Graphs").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title",_simulation.translateString("View.graphs.title","\"Voltage and Current Graphs\"")).setProperty("titleX",_simulation.translateString("View.graphs.titleX","\"time (s)\"")).setProperty("titleY",_simulation.translateString("View.graphs.titleY","\"Voltage (V) and Current (A)\"")).getObject();
		// The black source curve is Vmax·sin(omega·z). The red curve below is Imax·sin(omega·z −
		// phase), offset from the source by phase, which is used in radians.
		vsourcecurve = (org.opensourcephysics.drawing2d.ElementPolygon)addElement(new ControlAnalyticCurve2D(),"vsourcecurve").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","graphs").setProperty("min","t").setProperty("max","%_model._method_for_vsourcecurve_max()%").setProperty("variable","z").setProperty("functionx","z").setProperty("functiony","Vmax*Math.sin(omega*z)").setProperty("javaSyntax","true").setProperty("lineColor","BLACK").setProperty("lineWidth","2").getObject();
		vresistorcurve = (org.opensourcephysics.drawing2d.ElementPolygon)addElement(new ControlAnalyticCurve2D(),"vresistorcurve").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","graphs").setProperty("min","t").setProperty("max","%_model._method_for_vresistorcurve_max()%").setProperty("variable","z").setProperty("functionx","z").setProperty("functiony","Imax*Math.sin(omega*z-phase)").setProperty("javaSyntax","true").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();
		// cos equals sin shifted by +π/2, so this blue curve of amplitude Imax·XL leads the red
		// curve by a quarter period. The green −Imax·XC·cos curve below lags it by a quarter
		// period. Both start hidden, and reset() hides them again.
		vinductorcurve = (org.opensourcephysics.drawing2d.ElementPolygon)addElement(new ControlAnalyticCurve2D(),"vinductorcurve").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","graphs").setProperty("min","t").setProperty("max","%_model._method_for_vinductorcurve_max()%").setProperty("variable","z").setProperty("functionx","z").setProperty("functiony","Imax*XL*Math.cos(omega*z-phase)").setProperty("javaSyntax","true").setProperty("visible","false").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
		vcapacitorcurve = (org.opensourcephysics.drawing2d.ElementPolygon)addElement(new ControlAnalyticCurve2D(),"vcapacitorcurve").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","graphs").setProperty("min","t").setProperty("max","%_model._method_for_vcapacitorcurve_max()%").setProperty("variable","z").setProperty("functionx","z").setProperty("functiony","-Imax*XC*Math.cos(omega*z-phase)").setProperty("javaSyntax","true").setProperty("visible","false").setProperty("lineColor","0,128,0").setProperty("lineWidth","2").getObject();
		// Y autoscaling is off: the vertical range is rmsImin..rmsImax from the model, and only x
		// autoscales.
		current = (org.opensourcephysics.drawing2d.PlottingPanel2D)addElement(new ControlPlottingPanel(),"current").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Graphs").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("minimumY","rmsImin").setProperty("maximumY","rmsImax").setProperty("title",_simulation.translateString("View.current.title","\"rms Current vs. frequency\"")).setProperty("titleX",_simulation.translateString("View.current.titleX","\"frequency (Hz)\"")).setProperty("titleY",_simulation.translateString("View.current.titleY","\"rms current (A)\"")).getObject();
		// Plots rms current 0.707·Vmax / sqrt((XL − XC)² + kR·R²) over u = 1..150 Hz, with XL =
		// 2π·u·0.001·kL·L and XC = kC / (2π·u·0.001·C); the 0.001 turns mH and mF into H and F.
		// Example: unit k values, L = 8, C = 1, u = 60 give XL ≈ 3.016 and XC ≈ 2.653. With R = 10
		// the root is ≈ 10.007, and Vmax = 10 gives ≈ 0.707 A. Starting at u = 1 avoids dividing
		// by zero in XC.
		analyticCurve = (org.opensourcephysics.drawing2d.ElementPolygon)addElement(new ControlAnalyticCurve2D(),"analyticCurve").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","current").setProperty("points","300").setProperty("min","1").setProperty("max","150").setProperty("variable","u").setProperty("functionx","u").setProperty("functiony","0.707*Vmax/Math.sqrt((2*Math.PI*u*0.001*kL*L-(kC/(2*Math.PI*u*0.001*C)))*(2*Math.PI*u*0.001*kL*L-(kC/(2*Math.PI*u*0.001*C)))+kR*R*R)").setProperty("javaSyntax","true").setProperty("lineColor","BLACK").setProperty("lineWidth","2").getObject();
		// The remaining elements are created in createControl50. It must run after this point
		// because its first element, value, is parented to current.
		createControl50();
	}
	private void createControl50(){
		// Placed at x = f, the slider frequency, with its y position and height taken from model
		// methods. sizeX = 5 is in the plot's x units, so the marker is 5 Hz wide.
		value = (org.opensourcephysics.drawing2d.ElementShape)addElement(new ControlShape2D(),"value").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","current").setProperty("x","f").setProperty("y","%_model._method_for_value_y()%").setProperty("sizeX","5").setProperty("sizeY","%_model._method_for_value_sizeY()%").setProperty("style","ELLIPSE").setProperty("fillColor","RED").getObject();
		// A separate frame whose visibility is bound to helpFlag; closing it calls
		// _model._method_for_helpBox_onClosing(). Its children form a single column of read-only
		// text rows in the order they are added.
		helpBox = (java.awt.Component)addElement(new ControlFrame(),"helpBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.helpBox.title","Help")).setProperty("layout","grid:0,1,0,0").setProperty("visible","helpFlag").setProperty("onClosing","_model._method_for_helpBox_onClosing()").setProperty("location","162,0").setProperty("size",_simulation.translateString("View.helpBox.size","\"801,265\"")).getObject();
		line1 = (javax.swing.JTextField)addElement(new ControlTextField(),"line1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line1.value","\"The circuit diagram (top left), shows the resistor, capacitor, or inductor connected to an AC source.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line1b = (javax.swing.JTextField)addElement(new ControlTextField(),"line1b").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line1b.value","\"Use the radio buttons at the top of the menu to select the component you want.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line2 = (javax.swing.JTextField)addElement(new ControlTextField(),"line2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line2.value","\"The values of arious parameters are shown to the right of the circuit diagram.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line3 = (javax.swing.JTextField)addElement(new ControlTextField(),"line3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line3.value","\"The graphs at the bottom left show the voltage and current  as a function of time.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line4 = (javax.swing.JTextField)addElement(new ControlTextField(),"line4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line4.value","\"The graph at the bottom right shows the rms current in the circuit as a function of frequency.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line5 = (javax.swing.JTextField)addElement(new ControlTextField(),"line5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line5.value","\"Using the sliders at the right, you can adjust the resistance, inductance, capacitance, and frequency.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line6 = (javax.swing.JTextField)addElement(new ControlTextField(),"line6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line6.value","\"The amplitude of the source voltage is set to 10 volts.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line7 = (javax.swing.JTextField)addElement(new ControlTextField(),"line7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value",_simulation.translateString("View.line7.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
	}

  /** Restores the initial properties of the elements and unblocks all variables */ 
  public void reset() {
		// Puts back the constant properties set in createControl, then unblocks every variable.
		// Properties linked to model state are not written here: visibility flags, slider
		// variables, curve ranges and value's position. Some constants, such as MainWindow's
		// location and size, are also left out and keep their current values.
		getElement("MainWindow").setProperty("title",_simulation.translateString("View.MainWindow.title","\"AC Circuit\"")).setProperty("visible","true");
		// Elements with nothing to restore, such as RightPanel and panel_info, are still looked up
		// but receive no properties.
		getElement("RightPanel");
		getElement("ButtonsPanel").setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"170,450\""));
		// Only resistorIn is set selected. The other two radio buttons get only their text, so
		// their selected state is not touched here.
		getElement("resistorIn").setProperty("selected","true").setProperty("text",_simulation.translateString("View.resistorIn.text","\"Use a resistor\""));
		getElement("capacitorIn").setProperty("text",_simulation.translateString("View.capacitorIn.text","\"Use a capacitor\""));
		getElement("inductorIn").setProperty("text",_simulation.translateString("View.inductorIn.text","\"Use an inductor\""));
		getElement("restart").setProperty("text",_simulation.translateString("View.restart.text","Restart")).setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16");
		getElement("resistance").setProperty("minimum","2.0").setProperty("maximum","25.0").setProperty("format",_simulation.translateString("View.resistance.format","\"resistance (ohms) = 0.#\"")).setProperty("ticks","24").setProperty("closest","true");
		// The capacitance, inductance and frequency sliders get their starting values back. The
		// resistance slider has no value property here or in createControl.
		getElement("capacitance").setProperty("value","0.9996400000000001").setProperty("minimum","0.1").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.capacitance.format","\"capacitance (mF) = 0.#\"")).setProperty("ticks","50").setProperty("closest","true");
		getElement("inductance").setProperty("value","7.999789999999999").setProperty("minimum","1").setProperty("maximum","20").setProperty("format",_simulation.translateString("View.inductance.format","\"inductance (mH) = 0.#\"")).setProperty("ticks","20").setProperty("closest","true");
		getElement("frequency").setProperty("value","59.998").setProperty("minimum","40").setProperty("maximum","150").setProperty("format",_simulation.translateString("View.frequency.format","\"frequency (Hz) = 0\"")).setProperty("ticks","23").setProperty("closest","true");
		getElement("playpause").setProperty("font","Dialog,BOLD,16").setProperty("textOn",_simulation.translateString("View.playpause.textOn","Play")).setProperty("foreground","BLUE").setProperty("background","ORANGE").setProperty("textOff",_simulation.translateString("View.playpause.textOff","Pause")).setProperty("foregroundOff","BLUE").setProperty("backgroundOff","ORANGE");
		getElement("reset").setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation")).setProperty("background","BLACK").setProperty("foreground","RED").setProperty("font","Dialog,BOLD,16");
		getElement("instructions").setProperty("background","BLUE").setProperty("foreground","YELLOW").setProperty("font","Dialog,BOLD,16");
		getElement("Graphs").setProperty("size",_simulation.translateString("View.Graphs.size","300,600")).setProperty("border","50").setProperty("borderType","MATTE").setProperty("borderColor","CYAN");
		getElement("panel1").setProperty("border","2,2,2,2").setProperty("borderType","ROUNDED_TITLED").setProperty("borderColor","GRAY").setProperty("borderTitle",_simulation.translateString("View.panel1.borderTitle","\"Circuit diagram\""));
		getElement("circuit").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.1").setProperty("maximumX","1.1").setProperty("minimumY","-1.1").setProperty("maximumY","1.1").setProperty("square","true");
		getElement("shape").setProperty("x","-0.8").setProperty("y","0.0").setProperty("sizeX","0.4").setProperty("sizeY","0.4").setProperty("style","ELLIPSE").setProperty("lineColor","black").setProperty("lineWidth","2").setProperty("drawingFill","false");
		getElement("wire1").setProperty("x","-0.8").setProperty("y","0.2").setProperty("sizeX","0.0").setProperty("sizeY","0.6").setProperty("lineWidth","2");
		getElement("wire2").setProperty("x","-0.8").setProperty("y","0.8").setProperty("sizeX","0.5").setProperty("sizeY","0.0").setProperty("lineWidth","2");
		getElement("wire3").setProperty("x","0.3").setProperty("y","0.8").setProperty("sizeX","0.5").setProperty("sizeY","0").setProperty("lineWidth","2");
		getElement("resistor").setProperty("x","0.0").setProperty("y","0.8").setProperty("sizeX","0.6").setProperty("sizeY","0.2").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","RED");
		getElement("wire4").setProperty("x","0.8").setProperty("y","0.8").setProperty("sizeX","0").setProperty("sizeY","-0.65").setProperty("lineWidth","2");
		getElement("wire5").setProperty("x","0.8").setProperty("y","-0.8").setProperty("sizeX","0").setProperty("sizeY","0.65").setProperty("lineWidth","2");
		getElement("plate1").setProperty("x","0.5").setProperty("y","0.15").setProperty("sizeX","0.6").setProperty("sizeY","0").setProperty("lineColor","0,128,0").setProperty("lineWidth","2");
		getElement("plate2").setProperty("x","0.5").setProperty("y","-0.15").setProperty("sizeX","0.6").setProperty("sizeY","0").setProperty("lineColor","0,128,0").setProperty("lineWidth","2");
		getElement("wire6").setProperty("x","0.4").setProperty("y","-0.8").setProperty("sizeX","0.4").setProperty("sizeY","0").setProperty("lineWidth","2");
		getElement("wire7").setProperty("x","-0.8").setProperty("y","-0.8").setProperty("sizeX","0.4").setProperty("sizeY","0.0").setProperty("lineWidth","2");
		getElement("wire8").setProperty("x","-0.8").setProperty("y","-0.8").setProperty("sizeX","0").setProperty("sizeY","0.6").setProperty("lineWidth","2");
		getElement("inductor").setProperty("x","-0.4").setProperty("y","-0.8").setProperty("sizeX","0.8").setProperty("sizeY","0").setProperty("radius","0.15").setProperty("solenoid","0.05").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
		getElement("Rlabel").setProperty("y","0.54").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("text",_simulation.translateString("View.Rlabel.text","\"R\"")).setProperty("font","Arial Rounded MT Bold,PLAIN,20");
		getElement("Clabel").setProperty("x","0.3").setProperty("y","0.0").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("text",_simulation.translateString("View.Clabel.text","\"C\"")).setProperty("font","Arial Rounded MT Bold,PLAIN,20");
		getElement("Llabel").setProperty("y","-0.5").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("text",_simulation.translateString("View.Llabel.text","\"L\"")).setProperty("font","Arial Rounded MT Bold,PLAIN,20");
		getElement("sineWave").setProperty("points","200").setProperty("min","-0.94").setProperty("max","-0.66").setProperty("variable","v").setProperty("functionx","v").setProperty("functiony","-0.1*Math.sin(2*Math.PI*(v+0.8)/0.28)").setProperty("javaSyntax","true").setProperty("lineWidth","1");
		getElement("wire2R").setProperty("x","-0.3").setProperty("y","0.8").setProperty("sizeX","0.6").setProperty("sizeY","0.0").setProperty("lineWidth","2");
		getElement("wire4C").setProperty("x","0.8").setProperty("y","0.15").setProperty("sizeX","0").setProperty("sizeY","-0.3").setProperty("lineWidth","2");
		getElement("wire6L").setProperty("x","-0.4").setProperty("y","-0.8").setProperty("sizeX","0.8").setProperty("sizeY","0").setProperty("lineWidth","2");
		getElement("panel_info");
		getElement("impedance").setProperty("format",_simulation.translateString("View.impedance.format","\"The impedance (in ohms) = 0.##\"")).setProperty("editable","false").setProperty("font","Arial Black,PLAIN,16");
		getElement("rmsCurrent").setProperty("format",_simulation.translateString("View.rmsCurrent.format","\"The rms current (in amps) = 0.##\"")).setProperty("editable","false").setProperty("font","Arial Black,PLAIN,16");
		getElement("phaseAngle").setProperty("format",_simulation.translateString("View.phaseAngle.format","\"The phase (in degrees) = 0.##\"")).setProperty("editable","false").setProperty("font","Arial Black,PLAIN,16");
		getElement("graphs").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title",_simulation.translateString("View.graphs.title","\"Voltage and Current Graphs\"")).setProperty("titleX",_simulation.translateString("View.graphs.titleX","\"time (s)\"")).setProperty("titleY",_simulation.translateString("View.graphs.titleY","\"Voltage (V) and Current (A)\""));
		// Only formulas, colours and widths are restored. min stays linked to t, and max to the
		// model methods.
		getElement("vsourcecurve").setProperty("variable","z").setProperty("functionx","z").setProperty("functiony","Vmax*Math.sin(omega*z)").setProperty("javaSyntax","true").setProperty("lineColor","BLACK").setProperty("lineWidth","2");
		getElement("vresistorcurve").setProperty("variable","z").setProperty("functionx","z").setProperty("functiony","Imax*Math.sin(omega*z-phase)").setProperty("javaSyntax","true").setProperty("lineColor","RED").setProperty("lineWidth","2");
		getElement("vinductorcurve").setProperty("variable","z").setProperty("functionx","z").setProperty("functiony","Imax*XL*Math.cos(omega*z-phase)").setProperty("javaSyntax","true").setProperty("visible","false").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
		getElement("vcapacitorcurve").setProperty("variable","z").setProperty("functionx","z").setProperty("functiony","-Imax*XC*Math.cos(omega*z-phase)").setProperty("javaSyntax","true").setProperty("visible","false").setProperty("lineColor","0,128,0").setProperty("lineWidth","2");
		getElement("current").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("title",_simulation.translateString("View.current.title","\"rms Current vs. frequency\"")).setProperty("titleX",_simulation.translateString("View.current.titleX","\"frequency (Hz)\"")).setProperty("titleY",_simulation.translateString("View.current.titleY","\"rms current (A)\""));
		// The same formula string as in createControl, so the two copies must be edited together.
		// If kR, kL and kC are all 0, the root is 0 and the curve is Infinity for every u.
		getElement("analyticCurve").setProperty("points","300").setProperty("min","1").setProperty("max","150").setProperty("variable","u").setProperty("functionx","u").setProperty("functiony","0.707*Vmax/Math.sqrt((2*Math.PI*u*0.001*kL*L-(kC/(2*Math.PI*u*0.001*C)))*(2*Math.PI*u*0.001*kL*L-(kC/(2*Math.PI*u*0.001*C)))+kR*R*R)").setProperty("javaSyntax","true").setProperty("lineColor","BLACK").setProperty("lineWidth","2");
		// Only size, style and colour are restored. x, y and sizeY stay linked to f and the model
		// methods.
		getElement("value").setProperty("sizeX","5").setProperty("style","ELLIPSE").setProperty("fillColor","RED");
		// Only the title is restored. The frame's visibility stays bound to helpFlag.
		getElement("helpBox").setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
		getElement("line1").setProperty("value",_simulation.translateString("View.line1.value","\"The circuit diagram (top left), shows the resistor, capacitor, or inductor connected to an AC source.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line1b").setProperty("value",_simulation.translateString("View.line1b.value","\"Use the radio buttons at the top of the menu to select the component you want.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line2").setProperty("value",_simulation.translateString("View.line2.value","\"The values of arious parameters are shown to the right of the circuit diagram.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line3").setProperty("value",_simulation.translateString("View.line3.value","\"The graphs at the bottom left show the voltage and current  as a function of time.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line4").setProperty("value",_simulation.translateString("View.line4.value","\"The graph at the bottom right shows the rms current in the circuit as a function of frequency.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line5").setProperty("value",_simulation.translateString("View.line5.value","\"Using the sliders at the right, you can adjust the resistance, inductance, capacitance, and frequency.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line6").setProperty("value",_simulation.translateString("View.line6.value","\"The amplitude of the source voltage is set to 10 volts.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line7").setProperty("value",_simulation.translateString("View.line7.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\"")).setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		// Every flag is set back to true before super.reset(), so the next propagateValues pushes
		// all model values again, including any that blockVariable had frozen.
		__R_canBeChanged__ = true;
		__XR_canBeChanged__ = true;
		__L_canBeChanged__ = true;
		__C_canBeChanged__ = true;
		__f_canBeChanged__ = true;
		__omega_canBeChanged__ = true;
		__XL_canBeChanged__ = true;
		__XC_canBeChanged__ = true;
		__Z_canBeChanged__ = true;
		__phase_canBeChanged__ = true;
		__Vmax_canBeChanged__ = true;
		__Imax_canBeChanged__ = true;
		__Vsource_canBeChanged__ = true;
		__VR_canBeChanged__ = true;
		__VL_canBeChanged__ = true;
		__VC_canBeChanged__ = true;
		__currentscale_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__helpFlag_canBeChanged__ = true;
		__helpLabel_canBeChanged__ = true;
		__RonlyFlag_canBeChanged__ = true;
		__ConlyFlag_canBeChanged__ = true;
		__LonlyFlag_canBeChanged__ = true;
		__noRFlag_canBeChanged__ = true;
		__noCFlag_canBeChanged__ = true;
		__noLFlag_canBeChanged__ = true;
		__kR_canBeChanged__ = true;
		__kC_canBeChanged__ = true;
		__kL_canBeChanged__ = true;
		__rmsImax_canBeChanged__ = true;
		__rmsImin_canBeChanged__ = true;
		__Irms_canBeChanged__ = true;
  	super.reset();
  }

	/** Copies a variable changed in the view into the model and unblocks it */
  public void read(String _n) {
		// Each branch compares the name by equals on a literal, so a null or unknown name matches
		// nothing and the call does nothing. The tests are not chained with else, so every test
		// runs, but the names are distinct and at most one branch fires. That branch copies the
		// view value into the model field and clears the block.
		if("R".equals(_n)) {
			_model.R = getDouble("R");
			// With the flag set again, the next propagateValues writes R to the view once more,
			// now that model and view agree.
			__R_canBeChanged__ = true;
		}
		if("XR".equals(_n)) {
			_model.XR = getDouble("XR");
			__XR_canBeChanged__ = true;
		}
		if("L".equals(_n)) {
			_model.L = getDouble("L");
			__L_canBeChanged__ = true;
		}
		if("C".equals(_n)) {
			_model.C = getDouble("C");
			__C_canBeChanged__ = true;
		}
		if("f".equals(_n)) {
			_model.f = getDouble("f");
			__f_canBeChanged__ = true;
		}
		if("omega".equals(_n)) {
			_model.omega = getDouble("omega");
			__omega_canBeChanged__ = true;
		}
		if("XL".equals(_n)) {
			_model.XL = getDouble("XL");
			__XL_canBeChanged__ = true;
		}
		if("XC".equals(_n)) {
			_model.XC = getDouble("XC");
			__XC_canBeChanged__ = true;
		}
		if("Z".equals(_n)) {
			_model.Z = getDouble("Z");
			__Z_canBeChanged__ = true;
		}
		if("phase".equals(_n)) {
			_model.phase = getDouble("phase");
			__phase_canBeChanged__ = true;
		}
		if("Vmax".equals(_n)) {
			_model.Vmax = getDouble("Vmax");
			__Vmax_canBeChanged__ = true;
		}
		if("Imax".equals(_n)) {
			_model.Imax = getDouble("Imax");
			__Imax_canBeChanged__ = true;
		}
		if("Vsource".equals(_n)) {
			_model.Vsource = getDouble("Vsource");
			__Vsource_canBeChanged__ = true;
		}
		if("VR".equals(_n)) {
			_model.VR = getDouble("VR");
			__VR_canBeChanged__ = true;
		}
		if("VL".equals(_n)) {
			_model.VL = getDouble("VL");
			__VL_canBeChanged__ = true;
		}
		if("VC".equals(_n)) {
			_model.VC = getDouble("VC");
			__VC_canBeChanged__ = true;
		}
		if("currentscale".equals(_n)) {
			_model.currentscale = getDouble("currentscale");
			__currentscale_canBeChanged__ = true;
		}
		if("t".equals(_n)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if("dt".equals(_n)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		// helpFlag here and the six component flags below use getBoolean, and helpLabel uses
		// getString; every other name is read with getDouble. A variable whose type changes needs
		// its getter changed here, to match the model field.
		if("helpFlag".equals(_n)) {
			_model.helpFlag = getBoolean("helpFlag");
			__helpFlag_canBeChanged__ = true;
		}
		if("helpLabel".equals(_n)) {
			_model.helpLabel = getString("helpLabel");
			__helpLabel_canBeChanged__ = true;
		}
		if("RonlyFlag".equals(_n)) {
			_model.RonlyFlag = getBoolean("RonlyFlag");
			__RonlyFlag_canBeChanged__ = true;
		}
		if("ConlyFlag".equals(_n)) {
			_model.ConlyFlag = getBoolean("ConlyFlag");
			__ConlyFlag_canBeChanged__ = true;
		}
		if("LonlyFlag".equals(_n)) {
			_model.LonlyFlag = getBoolean("LonlyFlag");
			__LonlyFlag_canBeChanged__ = true;
		}
		if("noRFlag".equals(_n)) {
			_model.noRFlag = getBoolean("noRFlag");
			__noRFlag_canBeChanged__ = true;
		}
		if("noCFlag".equals(_n)) {
			_model.noCFlag = getBoolean("noCFlag");
			__noCFlag_canBeChanged__ = true;
		}
		if("noLFlag".equals(_n)) {
			_model.noLFlag = getBoolean("noLFlag");
			__noLFlag_canBeChanged__ = true;
		}
		if("kR".equals(_n)) {
			_model.kR = getDouble("kR");
			__kR_canBeChanged__ = true;
		}
		if("kC".equals(_n)) {
			_model.kC = getDouble("kC");
			__kC_canBeChanged__ = true;
		}
		if("kL".equals(_n)) {
			_model.kL = getDouble("kL");
			__kL_canBeChanged__ = true;
		}
		if("rmsImax".equals(_n)) {
			_model.rmsImax = getDouble("rmsImax");
			__rmsImax_canBeChanged__ = true;
		}
		if("rmsImin".equals(_n)) {
			_model.rmsImin = getDouble("rmsImin");
			__rmsImin_canBeChanged__ = true;
		}
		if("Irms".equals(_n)) {
			_model.Irms = getDouble("Irms");
			__Irms_canBeChanged__ = true;
		}
  }

	/** Pushes the model values of all unblocked variables to the view */
	public void propagateValues() {
		// These two are written on every call with no blocking flag. They come from the simulation
		// rather than from model fields, and the playpause button is bound to _isPaused.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Every other variable is written only while its flag is true. For example, after
		// blockVariable("R") the view keeps its own value of R even as _model.R changes, until
		// read("R") or reset() sets the flag again.
		if(__R_canBeChanged__)
			setValue("R",_model.R);
		if(__XR_canBeChanged__)
			setValue("XR",_model.XR);
		if(__L_canBeChanged__)
			setValue("L",_model.L);
		if(__C_canBeChanged__)
			setValue("C",_model.C);
		if(__f_canBeChanged__)
			setValue("f",_model.f);
		if(__omega_canBeChanged__)
			setValue("omega",_model.omega);
		if(__XL_canBeChanged__)
			setValue("XL",_model.XL);
		if(__XC_canBeChanged__)
			setValue("XC",_model.XC);
		if(__Z_canBeChanged__)
			setValue("Z",_model.Z);
		if(__phase_canBeChanged__)
			setValue("phase",_model.phase);
		if(__Vmax_canBeChanged__)
			setValue("Vmax",_model.Vmax);
		if(__Imax_canBeChanged__)
			setValue("Imax",_model.Imax);
		if(__Vsource_canBeChanged__)
			setValue("Vsource",_model.Vsource);
		if(__VR_canBeChanged__)
			setValue("VR",_model.VR);
		if(__VL_canBeChanged__)
			setValue("VL",_model.VL);
		if(__VC_canBeChanged__)
			setValue("VC",_model.VC);
		if(__currentscale_canBeChanged__)
			setValue("currentscale",_model.currentscale);
		if(__t_canBeChanged__)
			setValue("t",_model.t);
		if(__dt_canBeChanged__)
			setValue("dt",_model.dt);
		if(__helpFlag_canBeChanged__)
			setValue("helpFlag",_model.helpFlag);
		if(__helpLabel_canBeChanged__)
			setValue("helpLabel",_model.helpLabel);
		if(__RonlyFlag_canBeChanged__)
			setValue("RonlyFlag",_model.RonlyFlag);
		if(__ConlyFlag_canBeChanged__)
			setValue("ConlyFlag",_model.ConlyFlag);
		if(__LonlyFlag_canBeChanged__)
			setValue("LonlyFlag",_model.LonlyFlag);
		if(__noRFlag_canBeChanged__)
			setValue("noRFlag",_model.noRFlag);
		if(__noCFlag_canBeChanged__)
			setValue("noCFlag",_model.noCFlag);
		if(__noLFlag_canBeChanged__)
			setValue("noLFlag",_model.noLFlag);
		if(__kR_canBeChanged__)
			setValue("kR",_model.kR);
		if(__kC_canBeChanged__)
			setValue("kC",_model.kC);
		if(__kL_canBeChanged__)
			setValue("kL",_model.kL);
		if(__rmsImax_canBeChanged__)
			setValue("rmsImax",_model.rmsImax);
		if(__rmsImin_canBeChanged__)
			setValue("rmsImin",_model.rmsImin);
		if(__Irms_canBeChanged__)
			setValue("Irms",_model.Irms);
	}

  /** Blocks the given variable so propagateValues stops updating it */
  public void blockVariable(String _n) {
		// Only clears a flag; it neither reads nor writes the model. Names are matched exactly, so
		// a null or unknown name blocks nothing, and blocking an already blocked variable leaves
		// it blocked.
		if("R".equals(_n))
			__R_canBeChanged__ = false;
		if("XR".equals(_n))
			__XR_canBeChanged__ = false;
		if("L".equals(_n))
			__L_canBeChanged__ = false;
		if("C".equals(_n))
			__C_canBeChanged__ = false;
		if("f".equals(_n))
			__f_canBeChanged__ = false;
		if("omega".equals(_n))
			__omega_canBeChanged__ = false;
		if("XL".equals(_n))
			__XL_canBeChanged__ = false;
		if("XC".equals(_n))
			__XC_canBeChanged__ = false;
		if("Z".equals(_n))
			__Z_canBeChanged__ = false;
		if("phase".equals(_n))
			__phase_canBeChanged__ = false;
		if("Vmax".equals(_n))
			__Vmax_canBeChanged__ = false;
		if("Imax".equals(_n))
			__Imax_canBeChanged__ = false;
		if("Vsource".equals(_n))
			__Vsource_canBeChanged__ = false;
		if("VR".equals(_n))
			__VR_canBeChanged__ = false;
		if("VL".equals(_n))
			__VL_canBeChanged__ = false;
		if("VC".equals(_n))
			__VC_canBeChanged__ = false;
		if("currentscale".equals(_n))
			__currentscale_canBeChanged__ = false;
		if("t".equals(_n))
			__t_canBeChanged__ = false;
		if("dt".equals(_n))
			__dt_canBeChanged__ = false;
		if("helpFlag".equals(_n))
			__helpFlag_canBeChanged__ = false;
		if("helpLabel".equals(_n))
			__helpLabel_canBeChanged__ = false;
		if("RonlyFlag".equals(_n))
			__RonlyFlag_canBeChanged__ = false;
		if("ConlyFlag".equals(_n))
			__ConlyFlag_canBeChanged__ = false;
		if("LonlyFlag".equals(_n))
			__LonlyFlag_canBeChanged__ = false;
		if("noRFlag".equals(_n))
			__noRFlag_canBeChanged__ = false;
		if("noCFlag".equals(_n))
			__noCFlag_canBeChanged__ = false;
		if("noLFlag".equals(_n))
			__noLFlag_canBeChanged__ = false;
		if("kR".equals(_n))
			__kR_canBeChanged__ = false;
		if("kC".equals(_n))
			__kC_canBeChanged__ = false;
		if("kL".equals(_n))
			__kL_canBeChanged__ = false;
		if("rmsImax".equals(_n))
			__rmsImax_canBeChanged__ = false;
		if("rmsImin".equals(_n))
			__rmsImin_canBeChanged__ = false;
		if("Irms".equals(_n))
			__Irms_canBeChanged__ = false;
  }
}
