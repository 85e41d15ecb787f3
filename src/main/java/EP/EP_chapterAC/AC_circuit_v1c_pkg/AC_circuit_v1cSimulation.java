/*
 * Connects the circuit model to its view and runs it as an EJS simulation. The constructor
 * registers itself with the model, builds the view with itself as owner, sets the frame rate and
 * steps per frame, resets, and adds two description pages. getWindowsList and getMainWindow name
 * the view's windows by string. setViewLocale pushes translatable titles, sizes, formats and help
 * lines into those named view elements, then hands over to the superclass.
 */
package EP.EP_chapterAC.AC_circuit_v1c_pkg;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/** Ejs Simulation class */
class AC_circuit_v1cSimulation extends Simulation {
  /**
   * The model must be set before the view is built, because the view constructor receives this
   * simulation and may reach the model through it; the model's own constructor later reads the
   * view back through getView.
   */
  public AC_circuit_v1cSimulation(AC_circuit_v1c _model, String _viewTitle, Frame _mainFrame, java.net.URL _codebase, boolean _requestWindow) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // This needs the osp_ejs property to equal exactly "true", while the model's startup check
    // accepts any non-null value; a failing property read falls back to false.
    try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _ejs_exc ) { this.setUnderEjs(false); }
    this.setCodebase(_codebase);
    this.setModel(_model);
    _model._simulation = this;
    _model._view = new AC_circuit_v1cView(this, _viewTitle, _mainFrame);
    this.setView(_model._view);
    // Only in applet mode is the main window handed to the applet, under the same "MainWindow"
    // name used throughout this class.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"MainWindow");
    this.setFPS(25);
    // The model returns 1, so each frame runs one evolution step of dt = 0.0001 s; at 25 frames
    // per second that advances t by 0.0025 s per real second.
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and leave autoplay off; only the order of the two calls differs, so the
    // simulation always starts paused until the play button calls _play.
    if (_requestWindow) {
      this.setAutoplay(false);
      this.reset();
    } else {
      this.reset();
      this.setAutoplay(false);
    }
    // The HTML paths are relative and the numbers give each page's width and height in pixels.
    this.addDescriptionPage("AC Circuit","./AC_circuit_v1c_Intro 1.html",558,355);
    this.addDescriptionPage("Activities","./AC_circuit_v1c_Intro 2.html",558,355);
  }

  @Override
  public List<String> getWindowsList() {
    // These names must match the window element names in the view, so renaming a window there
    // means changing it here too.
    List<String> windowsList = new ArrayList<String>();
    windowsList.add("MainWindow");
    windowsList.add("helpBox");
    return windowsList;
  }

  @Override
  public String getMainWindow() {
    return "MainWindow";
  }

  /**
   * Each key follows the pattern View.<element>.<property>, and the second argument is the default
   * value; most defaults carry their own quote characters, so keep them exactly as written when
   * editing.
   */
  @Override
  protected void setViewLocale() {
    getView().getElement("MainWindow").setProperty("title",translateString("View.MainWindow.title","\"AC Circuit\"")).setProperty("size",translateString("View.MainWindow.size","\"855,508\""));
    getView().getElement("RightPanel");
    getView().getElement("ButtonsPanel").setProperty("size",translateString("View.ButtonsPanel.size","\"170,450\""));
    getView().getElement("resistorIn").setProperty("text",translateString("View.resistorIn.text","\"Use a resistor\""));
    getView().getElement("capacitorIn").setProperty("text",translateString("View.capacitorIn.text","\"Use a capacitor\""));
    getView().getElement("inductorIn").setProperty("text",translateString("View.inductorIn.text","\"Use an inductor\""));
    getView().getElement("restart").setProperty("text",translateString("View.restart.text","Restart"));
    getView().getElement("resistance").setProperty("format",translateString("View.resistance.format","\"resistance (ohms) = 0.#\""));
    getView().getElement("capacitance").setProperty("format",translateString("View.capacitance.format","\"capacitance (mF) = 0.#\""));
    getView().getElement("inductance").setProperty("format",translateString("View.inductance.format","\"inductance (mH) = 0.#\""));
    getView().getElement("frequency").setProperty("format",translateString("View.frequency.format","\"frequency (Hz) = 0\""));
    getView().getElement("playpause").setProperty("textOn",translateString("View.playpause.textOn","Play")).setProperty("textOff",translateString("View.playpause.textOff","Pause"));
    getView().getElement("reset").setProperty("text",translateString("View.reset.text","Reset Simulation"));
    getView().getElement("instructions");
    getView().getElement("Graphs").setProperty("size",translateString("View.Graphs.size","300,600"));
    getView().getElement("panel1").setProperty("borderTitle",translateString("View.panel1.borderTitle","\"Circuit diagram\""));
    getView().getElement("circuit");
    getView().getElement("shape");
    getView().getElement("wire1");
    getView().getElement("wire2");
    getView().getElement("wire3");
    getView().getElement("resistor");
    getView().getElement("wire4");
    getView().getElement("wire5");
    getView().getElement("plate1");
    getView().getElement("plate2");
    getView().getElement("wire6");
    getView().getElement("wire7");
    getView().getElement("wire8");
    getView().getElement("inductor");
    getView().getElement("Rlabel").setProperty("text",translateString("View.Rlabel.text","\"R\""));
    getView().getElement("Clabel").setProperty("text",translateString("View.Clabel.text","\"C\""));
    getView().getElement("Llabel").setProperty("text",translateString("View.Llabel.text","\"L\""));
    getView().getElement("sineWave");
    getView().getElement("wire2R");
    getView().getElement("wire4C");
    getView().getElement("wire6L");
    getView().getElement("panel_info");
    // Each format's pattern, such as 0.##, sets how many decimals the impedance, rms current and
    // phase readouts show.
    getView().getElement("impedance").setProperty("format",translateString("View.impedance.format","\"The impedance (in ohms) = 0.##\""));
    getView().getElement("rmsCurrent").setProperty("format",translateString("View.rmsCurrent.format","\"The rms current (in amps) = 0.##\""));
    getView().getElement("phaseAngle").setProperty("format",translateString("View.phaseAngle.format","\"The phase (in degrees) = 0.##\""));
    getView().getElement("graphs").setProperty("title",translateString("View.graphs.title","\"Voltage and Current Graphs\"")).setProperty("titleX",translateString("View.graphs.titleX","\"time (s)\"")).setProperty("titleY",translateString("View.graphs.titleY","\"Voltage (V) and Current (A)\""));
    getView().getElement("vsourcecurve");
    getView().getElement("vresistorcurve");
    getView().getElement("vinductorcurve");
    getView().getElement("vcapacitorcurve");
    // The point plotted on this graph comes from the model's _method_for_value_y, which is 0.707
    // times Imax.
    getView().getElement("current").setProperty("title",translateString("View.current.title","\"rms Current vs. frequency\"")).setProperty("titleX",translateString("View.current.titleX","\"frequency (Hz)\"")).setProperty("titleY",translateString("View.current.titleY","\"rms current (A)\""));
    getView().getElement("analyticCurve");
    getView().getElement("value");
    getView().getElement("helpBox").setProperty("title",translateString("View.helpBox.title","Help")).setProperty("size",translateString("View.helpBox.size","\"801,265\""));
    getView().getElement("line1").setProperty("value",translateString("View.line1.value","\"The circuit diagram (top left), shows the resistor, capacitor, or inductor connected to an AC source.\""));
    getView().getElement("line1b").setProperty("value",translateString("View.line1b.value","\"Use the radio buttons at the top of the menu to select the component you want.\""));
    getView().getElement("line2").setProperty("value",translateString("View.line2.value","\"The values of arious parameters are shown to the right of the circuit diagram.\""));
    getView().getElement("line3").setProperty("value",translateString("View.line3.value","\"The graphs at the bottom left show the voltage and current  as a function of time.\""));
    getView().getElement("line4").setProperty("value",translateString("View.line4.value","\"The graph at the bottom right shows the rms current in the circuit as a function of frequency.\""));
    getView().getElement("line5").setProperty("value",translateString("View.line5.value","\"Using the sliders at the right, you can adjust the resistance, inductance, capacitance, and frequency.\""));
    // This text repeats the model's Vmax default of 10.0, so changing Vmax in the model needs this
    // line changed as well.
    getView().getElement("line6").setProperty("value",translateString("View.line6.value","\"The amplitude of the source voltage is set to 10 volts.\""));
    getView().getElement("line7").setProperty("value",translateString("View.line7.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\""));
    // The superclass call comes last, after this class has set its own translated properties.
    super.setViewLocale();
  }

}
