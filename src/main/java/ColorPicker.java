/*
 * Shows a window where three sliders and three text fields set the red, green and blue parts of
 * one color. main hands one instance to the Swing event thread, and its run builds the column of
 * controls and registers that same object as listener on every slider and field. Each listener
 * path reads its three controls, builds a Color and passes it to updateGui, which paints the panel
 * and sliders and rewrites the fields.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Example program with 3 sliders (one each for R, G, and B) and 3 text fields.
 * Moving a slider or entering a value in a text field recolors the panel and
 * the sliders.  If the user moves a slider, the corresponding text field
 * updates accordingly.
 */
public class ColorPicker implements Runnable, ChangeListener, ActionListener {
  public static final int PANEL_WIDTH = 170;
  public static final int PANEL_HEIGHT = 200;

  /**
   * Every channel starts at full intensity, so the first color is white, matching the fields'
   * "255".
   */
  public static final int SLIDER_DEFAULT = 255;
  public static final int SLIDER_MIN = 0;
  public static final int SLIDER_MAX = 255;
  public static final int TEXT_COLS = 2;
  public static final String TEXT_FIELD_DEFAULT = "255";
  public static final String RED_TEXT = "Red";
  public static final String GREEN_TEXT = "Green";
  public static final String BLUE_TEXT = "Blue";

  private final JFrame frame_ = new JFrame("Color Picker");
  private final JSlider rSlider_ =
      new JSlider(JSlider.HORIZONTAL, SLIDER_MIN, SLIDER_MAX, SLIDER_DEFAULT);
  private final JSlider gSlider_ =
      new JSlider(JSlider.HORIZONTAL, SLIDER_MIN, SLIDER_MAX, SLIDER_DEFAULT);
  private final JSlider bSlider_ =
      new JSlider(JSlider.HORIZONTAL, SLIDER_MIN, SLIDER_MAX, SLIDER_DEFAULT);
  private final JTextField rTextField_ = new JTextField(TEXT_FIELD_DEFAULT, TEXT_COLS);
  private final JTextField gTextField_ = new JTextField(TEXT_FIELD_DEFAULT, TEXT_COLS);
  private final JTextField bTextField_ = new JTextField(TEXT_FIELD_DEFAULT, TEXT_COLS);
  private final JPanel sliderPanel_ = new JPanel();

  @Override
  public void run() {
    // Manage layout.
    sliderPanel_.setLayout(new BoxLayout(sliderPanel_, BoxLayout.PAGE_AXIS));
    // Each channel stacks top to bottom as label, text field, then slider.
    sliderPanel_.add(new JLabel(RED_TEXT));
    sliderPanel_.add(rTextField_);
    sliderPanel_.add(rSlider_);
    sliderPanel_.add(new JLabel(GREEN_TEXT));
    sliderPanel_.add(gTextField_);
    sliderPanel_.add(gSlider_);
    sliderPanel_.add(new JLabel(BLUE_TEXT));
    sliderPanel_.add(bTextField_);
    sliderPanel_.add(bSlider_);

    // Set up listeners.
    rSlider_.addChangeListener(this);
    gSlider_.addChangeListener(this);
    bSlider_.addChangeListener(this);
    rTextField_.addActionListener(this);
    gTextField_.addActionListener(this);
    bTextField_.addActionListener(this);

    // Start GUI.
    frame_.add(sliderPanel_);
    frame_.pack();
    frame_.setVisible(true);
    frame_.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
  }

  @Override
  public void stateChanged(ChangeEvent event) {
    int r = rSlider_.getValue();
    int g = gSlider_.getValue();
    int b = bSlider_.getValue();
    // Example: sliders at 255, 0 and 128 give Color(255, 0, 128), and updateGui then shows "255",
    // "0" and "128" in the fields.
    updateGui(new Color(r, g, b));
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    // Runs when Enter is pressed in any field, and all three fields are parsed; a non-numeric
    // entry makes parseInt throw, and a number outside 0 to 255 makes the Color constructor throw,
    // so updateGui is not reached.
    int r = Integer.parseInt(rTextField_.getText());
    int g = Integer.parseInt(gTextField_.getText());
    int b = Integer.parseInt(bTextField_.getText());
    updateGui(new Color(r, g, b));
  }

  private void updateGui(Color color) {
    // Only backgrounds and text change here; slider positions are never set, so after a text entry
    // the sliders keep their old values.
    sliderPanel_.setBackground(color);
    rSlider_.setBackground(color);
    gSlider_.setBackground(color);
    bSlider_.setBackground(color);
    rTextField_.setText(color.getRed() + "");
    gTextField_.setText(color.getGreen() + "");
    bTextField_.setText(color.getBlue() + "");
  }

  public static void main(String[] args) {
    // run executes later on the event dispatch thread, where Swing components are meant to be
    // built.
    SwingUtilities.invokeLater(new ColorPicker());
  }
}
