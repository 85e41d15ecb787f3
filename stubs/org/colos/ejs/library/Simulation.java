// Stand-in for the simulation runtime's Simulation base class.
package org.colos.ejs.library;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/** Joins a model to its view and runs the model's clock. */
public abstract class Simulation {
  /** A description page: its title, where it is, and the size of its window. */
  public record Page(String title, String url, int width, int height) {}

  private static String pathToLibrary;

  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private final List<Page> pages = new ArrayList<>();
  private final Timer timer = new Timer(40, e -> step());
  private boolean underEjs, autoplay;
  private java.net.URL codebase;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(java.net.URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  /** Sets the view and gives it this simulation's texts. */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000/fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  private void step() {
    for (int i=0; i<stepsPerDisplay; i++) model._stepModel();
    update();
  }

  /** Puts the model and its view back to their start. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    update();
    if (autoplay) play();
  }

  public void update() { updateAfterModelAction(); }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** Copies a variable that the user changed in the view into the model. */
  public void apply(String variable) {
    view.read(variable);
    model._resetSolvers();
  }

  public void addDescriptionPage(String title, String url, int width, int height) {
    pages.add(new Page(title, url, width, height));
  }

  public List<Page> getDescriptionPages() { return pages; }

  /** The start options are read by the model's own start code; the runtime takes no others. */
  public void processArguments(String[] args) {
  }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translateString(key, defaultValue);
  }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** The texts of the view in this simulation's language: the subclass sets them. */
  protected void setViewLocale() {
  }
}
