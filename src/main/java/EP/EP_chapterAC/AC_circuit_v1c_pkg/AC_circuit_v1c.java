package EP.EP_chapterAC.AC_circuit_v1c_pkg;

import java.awt.Dimension;
import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model for an AC source of amplitude Vmax driving one component at a time: resistor, capacitor or
 * inductor, as picked by the three button methods. _constraints1 derives the reactances,
 * impedance, current and phase from R, L, C and f.
 */
public class AC_circuit_v1c extends Model {

  public AC_circuit_v1cSimulation _simulation = null;
  public AC_circuit_v1cView _view = null;
  public AC_circuit_v1c _model = this;

  // Define model variables
  private ExternalAppsHandler _external = new ExternalAppsHandler(this); // External App Handler
  public double R = 5.0;  // ohms, resistance
  /**
   * XR is set to 0 whenever noRFlag is set, while R keeps the slider value.
   */
  public double XR = R;                   // ohms, used by simulation
  public double L = 7.999789999999999;         // mH, inductance
  public double C = 0.9996400000000001;         // mF, capacitance
  public double f = 59.998;              // Hz, frequency
  public double omega = f * 2.0 * Math.PI;  // angular frequency omega = 2pi f
  public double XL = omega * L;    // ohms, x = omega * L
  public double XC = 1.0 / (omega * C);       // ohms, x = 1 / omega * C
  public double Z = 0.0;                  // ohms, impedance
  public double phase = 0.0;              // in radians, phase angle
  public double Vmax = 10.0;              // 10 volts
  public double Imax = 0.0;               // amps, computed in _initialization1 and _constraints1
  public double Vsource = 0.0;
  public double VR = 0.0;                 // voltage and ...
  public double VL = 0.0;                 // ... graphs for Vsource, VR, VL, VC
  public double VC = 0.0;
  public double currentscale = 0.0;       // in amps, current scale
  public double t = 0.0;            // time
  public double dt = 0.0001;          // time step
  public boolean helpFlag = false;        // used to show or hide help
  public String helpLabel = "Show Help";
  public boolean RonlyFlag = true; // true --> show R only
  public boolean ConlyFlag = false; // true --> show C only
  public boolean LonlyFlag = false; // true --> show L only
  public boolean noRFlag = false; // turn on/off resistor in intialization1
  public boolean noCFlag = true; // turn on/off capacitor in initialization1
  public boolean noLFlag = true; // turn on/off inductor in intialization1
  public double kR = 1.0;  // color of resistor, 1 or zero
  public double kC = 0.0;  // color of capacitor, 1 or zero
  public double kL = 0.0;  // color of inductor, 1 or zero
  public double rmsImax = 1.0;   // maximum rms current
  public double rmsImin = 0.0;   // minimum rms current
  /**
   * Evaluated after Imax, so it starts at 0. 0.7071 approximates 1/sqrt(2), the rms-to-peak ratio
   * of a sine.
   */
  public double Irms = Imax * 0.7071;   // rms current

  static {
    ToolForData.setTool(new ToolForDataFull()); // full tool
  }

// ---------------------------------------
// main methods, begin
// ---------------------------------------

  public static String _getEjsModel() {
    return "/EP/EP_chapterAC/AC_circuit_v1c.xml";
  }

  public static String _getModelDirectory() {
    return "EP/EP_chapterAC/";
  }

  public static Dimension _getEjsAppletDimension() {
    return new Dimension(855, 531);
  }

  public static java.util.Set<String> _getEjsResources() {
    return new java.util.HashSet<String>();
  }

  //Primary static method
  public static boolean _common_initialization(String[] args) {
    String lnfstyle = null;
    boolean decorated = true;
    if(args != null) {
      int k = 0;
      while (k<args.length) {
        if(args[k].equals("-_lookAndFeel")) {
          // Consumes the following argument, when there is one, as the style name.
          if(k+1<args.length) lnfstyle = args[++k];
        } else if(args[k].equals("-_decorateWindows")) {
          decorated = true;
        } else if(args[k].equals("-_doNotDecorateWindows")) {
          decorated = false;
        }
        k++;
      }
    }
    // decorated only takes effect when a look and feel is also given.
    if(lnfstyle!=null) OSPRuntime.setLookAndFeel(decorated,lnfstyle);

    ResourceLoader.addSearchPath("EP/EP_chapterAC/");

    // Is running in Ejs?
    boolean _seenJar = false;
    boolean _underEjs = false;
    try { // see if it is running in Ejs
      if(System.getProperty("osp_ejs")!=null) {
        _underEjs = true;
        Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/");
        // Marks the library path as already set, so it is not set a second time below.
        _seenJar = true;
      }
    } catch(Exception _init_exc) {
      _underEjs = false;
    }

    // Set the default screen
    try {
      // A missing or non-numeric property makes parseInt throw, and the catch keeps the default
      // screen.
      String sc = System.getProperty("screen"); // Not in an applet
      EjsControl.setDefaultScreen(Integer.parseInt(sc));
    } catch(Exception _init_screen_exc) { // Running in an applet or screen not defined
    }

    if(!_seenJar) // Set directly in java. Assumes running from source
      Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/");

    return true;
  }

  public static void main(String[] args) {
    if(!_common_initialization(args)) { if(OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
    new AC_circuit_v1c(args); // Picks up injected code from the xml file
  }

  // Primary static method for modelPane
  public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame parentWindow) {
    if(!_common_initialization(args)) return null;
    AC_circuit_v1c _instance = new AC_circuit_v1c("MainWindow",parentWindow,null,null,args,true);
    View _view = _instance._getView();
    return (javax.swing.JComponent) _view.getComponent("MainWindow");
  }

  // Primary constructor
  public AC_circuit_v1c() { this(null,null,null,null,null,false); }

  // Constructor for main(), to pick up injected classes from xml file
  public AC_circuit_v1c(String[] args) { this(null,null,null,null,args,true); }

  /** Real constructor */
  public AC_circuit_v1c(String windowName, Frame mainFrame, java.net.URL codebase, LauncherApplet applet, String[] theArguments, boolean requestWindow) {
    __theArguments = theArguments;
    __theApplet = applet;
    java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
    if(nf instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols dfs = ((java.text.DecimalFormat) nf).getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
      ((java.text.DecimalFormat) nf).setDecimalFormatSymbols(dfs);
    }
    // The Simulation constructor builds the view and stores itself and the view in this model, so
    // _view can be read on the next line.
    _simulation = new AC_circuit_v1cSimulation(this, windowName, mainFrame, codebase, requestWindow);
    _view = (AC_circuit_v1cView) _simulation.getView();
    // Arguments are processed only after the view exists.
    _simulation.processArguments(theArguments);
  }

// ---------------------------------------
// main methods, end
// ---------------------------------------

// ---------------------------------------
// model methods, begin
// ---------------------------------------

  @Override
  public View _getView() {
    return _view;
  }

  @Override
  public Simulation _getSimulation() {
    return _simulation;
  }

  @Override
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

  @Override
  public void _resetModel() {
    // Every reset re-enables all pages, undoing any earlier _setPageEnabled call.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    R = 5.0;
    // Mirrors the field initializers. Each derived value must come after the value it reads: XR
    // after R, omega after f, and XL and XC after omega.
    XR = R;
    L = 7.999789999999999;
    C = 0.9996400000000001;
    f = 59.998;
    omega = f * 2.0 * Math.PI;
    XL = omega * L;
    XC = 1.0 / (omega * C);
    Z = 0.0;
    phase = 0.0;
    Vmax = 10.0;
    Imax = 0.0;
    Vsource = 0.0;
    VR = 0.0;
    VL = 0.0;
    VC = 0.0;
    currentscale = 0.0;
    t = 0.0;
    dt = 0.0001;
    helpFlag = false;
    helpLabel = "Show Help";
    RonlyFlag = true; // true --> show R only
    ConlyFlag = false; // true --> show C only
    LonlyFlag = false; // true --> show L only
    noRFlag = false; // turn on/off resistor in intialization1
    noCFlag = true; // turn on/off capacitor in initialization1
    noLFlag = true; // turn on/off inductor in intialization1
    kR = 1.0;  // color of resistor, 1 or zero
    kC = 0.0;  // color of capacitor, 1 or zero
    kL = 0.0;  // color of inductor, 1 or zero
    rmsImax = 1.0;   // maximum rms current
    rmsImin = 0.0;   // minimum rms current
    Irms = Imax * 0.7071;   // rms current
  }

  public void _initializeSolvers() {
  }

  @Override
  public void _initializeModel() {
    if (_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }

  @Override
  public void _resetSolvers() {
    _external.resetIC();
  }

  @Override
  public void _stepModel() {
    if(_isEnabled_evolution1) _evolution1();
  }

  @Override
  public void _updateModel() {
    if(_isEnabled_constraints1) _constraints1();
  }

  @Override
  public void _freeMemory() {
    System.gc();
  }

  public String _externalInitCommand(String command) { return null; }
  public void _externalSetValues(boolean exSession, ExternalApp extApp) {}
  public void _externalGetValues(boolean exSession, ExternalApp extApp) {}

// ---------------------------------------
// model methods, end
// ---------------------------------------


  // Variables related to enabling of pages and model reset
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * Names are matched exactly and case-sensitively. An unknown name changes no page and only
   * prints a warning.
   */
  public void _setPageEnabled(String aPage, boolean enabled) {
    boolean found = false;
    if("Init Page".equals(aPage)) { // for initialization1
      found = true;
      _isEnabled_initialization1 = enabled;
    }
    if("Evol Page".equals(aPage)) { // for evolution1
      found = true;
      _isEnabled_evolution1 = enabled;
    }
    if("FixRel Page".equals(aPage)) { // for constraints1
      found = true;
      _isEnabled_constraints1 = enabled;
    }

    if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+aPage);
  }

  /**
   * With only R in (the default), Z = 5 and Imax = 10 / 5 = 2 A. If all three no-flags are set, Z
   * is 0 and Imax becomes Infinity.
   */
  public void _initialization1() {
// set initial values in EJS
    if (noRFlag) {
      XR = 0.0;
    }
    if (noCFlag) {
      XC = 0.0;
    }

    if (noLFlag) {
      XL = 0.0;
    }
    Z = Math.sqrt((XL - XC) * (XL - XC) + XR * XR);
    Imax = Vmax / Z;
  }

  /**
   * Each step adds dt = 0.0001 s. At 25 frames per second and one step per frame, simulated time
   * runs at 0.0025 s per real second.
   */
  public void _evolution1() {
// advance time
    t += dt;
  }

  /**
   * The 0.001 factor turns mH and mF into H and F. At the defaults, omega is about 376.98 rad/s,
   * XL = 0.001 * 376.98 * 7.9998, about 3.016 ohms, and XC = 1 / (0.001 * 376.98 * 0.99964), about
   * 2.654 ohms.
   */
  public void _constraints1() {
// recompute omega (could be drag event), then compute stuff
    omega = f * 2.0 * Math.PI;
    XL = 0.001 * omega * L;
    XC = 0.001 * omega * C;
    XR = R;
    // Guards the reciprocal: with C = 0, XC stays 0 instead of dividing by zero.
    if (XC > 0.0) {
      XC = 1.0 / XC;
    }

    // The k colour values are cleared only here. The button methods set just their own k to 1, so
    // the other two drop back to 0 on the next pass.
    if (noRFlag) {
      XR = 0.0;
      kR = 0.0;
    }
    if (noCFlag) {
      XC = 0.0;
      kC = 0.0;
    }

    if (noLFlag) {
      XL = 0.0;
      kL = 0.0;
    }
    Z = Math.sqrt((XL - XC) * (XL - XC) + XR * XR);
    Imax = Vmax / Z;
    Irms = Imax * 0.7071;

    // phase is atan[X/R]
    if (XR > 0.0) {
      // With R in, XL and XC have already been zeroed in the button modes, so the phase is 0.
      phase = Math.atan((XL - XC) / R);
    } else {
      // Without R, the phase is +90 degrees for L only and -90 degrees for C only. If XL and XC
      // are both 0, this is 0/0 and gives NaN.
      phase = (Math.PI / 2.0) * (XL - XC) / (XL + XC);
    }
    // At the defaults, 0.030 * 10 / 5 = 0.06.
    currentscale = 0.030 * Vmax / R;

    if (RonlyFlag) {
      // R = 5 gives 1.6, which is above the rms current of 1.414 A.
      rmsImax = 8.0 / R;
    }
    if (ConlyFlag) {
      // XC is replaced for a moment by a value from a fixed factor, so rmsImax depends on C alone
      // and not on f. The line after the next one restores XC for the present frequency.
      XC = 1.0 / (0.942477796076938 * C);
      rmsImax = 7.1 / XC;
      XC = 1.0 / (0.001 * omega * C);
    }
    if (LonlyFlag) {
      // Same pattern: a fixed factor makes rmsImax depend on L alone, and then XL is restored.
      XL = 0.006283185307179587 * L;
      rmsImax = 7.1 / XL;
      XL = 0.001 * omega * L;
    }

  }

// ------------------------------
// Injected or custom code here
// -------------------------------

  public void _method_for_resistorIn_actionon() {

    RonlyFlag = true; // true --> show R only
    ConlyFlag = false; // true --> show C only
    LonlyFlag = false; // true --> show L only

    noRFlag = false; // turn on/off resistor in intialization1
    noCFlag = true; // turn on/off capacitor in initialization1
    noLFlag = true; // turn on/off inductor in intialization1

    // Only kR is set here. kC and kL are zeroed by _constraints1, since their no-flags are now
    // true.
    kR = 1.0;

  }

  public void _method_for_capacitorIn_actionon() {

    RonlyFlag = false; // true --> show R only
    ConlyFlag = true; // true --> show C only
    LonlyFlag = false; // true --> show L only

    noRFlag = true; // turn on/off resistor in intialization1
    noCFlag = false; // turn on/off capacitor in initialization1
    noLFlag = true; // turn on/off inductor in intialization1

    kC = 1.0;

  }

  public void _method_for_inductorIn_actionon() {

    RonlyFlag = false; // true --> show R only
    ConlyFlag = false; // true --> show C only
    LonlyFlag = true; // true --> show L only

    noRFlag = true; // turn on/off resistor in intialization1
    noCFlag = true; // turn on/off capacitor in initialization1
    noLFlag = false; // turn on/off inductor in intialization1

    kL = 1.0;

  }

  public void _method_for_restart_action() {
    t = 0.0;
  }

  /**
   * omega is also recomputed in _constraints1, so this only brings it up to date before that pass
   * runs.
   */
  public void _method_for_frequency_dragaction() {

// recompute omega here in case of drag event
    omega = f * 2.0 * Math.PI;

  }

  public void _method_for_frequency_action() {

// recompute omega here in case of number input
    omega = f * 2.0 * Math.PI;

  }

  public void _method_for_playpause_actionOn() {

    _play();

  }

  public void _method_for_playpause_actionOff() {

    _pause();

  }

  public void _method_for_reset_action() {
    _reset();
  }

  public void _method_for_instructions_action() {

    if (helpFlag) {
      helpFlag = false;
      helpLabel = "Show Help";
    }
    else {
      helpFlag = true;
      helpLabel = "Hide Help";
    }

  }

  public double _method_for_phaseAngle_variable() {

    // Radians to degrees, e.g. -pi/2 gives -90.
    return phase * 180.0 / Math.PI;

  }

// graph expressions

  public double _method_for_vsourcecurve_max() {

    // The time axis ends 0.03 s ahead of t, which is about 1.8 cycles at 60 Hz.
    return t+0.03;

  }

  public double _method_for_vresistorcurve_max() {

    return t+0.03;

  }

  public double _method_for_vinductorcurve_max() {

    return t+0.03;

  }

  public double _method_for_vcapacitorcurve_max() {

    return t+0.03;

  }

  public double _method_for_value_y() {

    // rms form of Imax, e.g. Imax = 2 gives 1.414.
    return 0.707*Imax;

  }

  public double _method_for_value_sizeY(){
    // arrow head size scales with the maximum rms current
    return .05*rmsImax;
  }
  /**
   * Closing the help window directly keeps helpFlag and the button label in step with the toggle
   * in _method_for_instructions_action.
   */
  public void _method_for_helpBox_onClosing() {

    helpFlag = false;
        helpLabel="Show Help";

    }


}
