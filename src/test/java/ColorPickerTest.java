/*
 * Tests that start ColorPicker on the Swing event thread, find its window and sort the panel's
 * labels, text fields and sliders into lists in panel order, so index 0, 1 and 2 match the Red,
 * Green and Blue rows. Each test changes controls inside invokeAndWait, so the picker's listeners
 * have run before colours and field texts are checked.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the window that ColorPicker.run() shows on the event thread, as main starts it, the way a
 * user does.
 */
public class ColorPickerTest {
  private JFrame frame_;
  private JPanel panel_;
  /**
   * JUnit 4 builds a new test instance for each test method, so these lists start empty in each
   * setUp.
   */
  private final List<String> labels_ = new ArrayList<>();
  private final List<JTextField> fields_ = new ArrayList<>();
  private final List<JSlider> sliders_ = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    // invokeAndWait returns only after run() has built the window, so the frame search below can
    // find it.
    SwingUtilities.invokeAndWait(new ColorPicker());
    // Keeps the last displayable frame. Frames from earlier tests were disposed in tearDown, so
    // they are no longer displayable.
    for (Frame frame : Frame.getFrames()) {
      if (frame.isDisplayable()) {
        frame_ = (JFrame) frame;
      }
    }
    // Expects all the controls to sit in one panel that is the first child of the content pane.
    panel_ = (JPanel) frame_.getContentPane().getComponent(0);
    for (Component component : panel_.getComponents()) {
      if (component instanceof JLabel) {
        labels_.add(((JLabel) component).getText());
      } else if (component instanceof JTextField) {
        fields_.add((JTextField) component);
      } else if (component instanceof JSlider) {
        sliders_.add((JSlider) component);
      }
    }
  }

  @After
  public void tearDown() throws Exception {
    // Disposing the window keeps the next setUp from picking it up.
    SwingUtilities.invokeAndWait(frame_::dispose);
  }

  @Test
  public void startShowsFieldsAndSlidersAt255() {
    assertTrue(frame_.isVisible());
    assertEquals("Color Picker", frame_.getTitle());
    assertEquals(WindowConstants.EXIT_ON_CLOSE, frame_.getDefaultCloseOperation());
    assertEquals(List.of("Red", "Green", "Blue"), labels_);
    assertFields("255", "255", "255");
    assertEquals(3, sliders_.size());
    for (JSlider slider : sliders_) {
      assertArrayEquals(new int[] {0, 255, 255},
          new int[] {slider.getMinimum(), slider.getValue(), slider.getMaximum()});
    }
  }

  @Test
  public void movingSlidersRecoloursAndRewritesFields() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      sliders_.get(0).setValue(10);
      sliders_.get(1).setValue(20);
    });
    assertColour(new Color(10, 20, 255));
    assertFields("10", "20", "255");
  }

  @Test
  public void enteringNumbersRecoloursWithoutMovingSliders() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      fields_.get(0).setText("10");
      fields_.get(1).setText("20");
      // "007" shows that the field is rewritten from the parsed value, as "7".
      fields_.get(2).setText("007");
      // One action on the Green field alone recolours from all three fields.
      fields_.get(1).postActionEvent();
    });
    assertColour(new Color(10, 20, 7));
    assertFields("10", "20", "7");
    for (JSlider slider : sliders_) {
      assertEquals(255, slider.getValue());
    }
    SwingUtilities.invokeAndWait(() -> {
      fields_.get(0).setText("red");
      // A non-numeric entry throws out of postActionEvent, and the check below shows that the
      // colour keeps its last valid value.
      assertThrows(NumberFormatException.class, fields_.get(0)::postActionEvent);
    });
    assertColour(new Color(10, 20, 7));
  }

  private void assertColour(Color colour) {
    assertEquals(colour, panel_.getBackground());
    for (JSlider slider : sliders_) {
      assertEquals(colour, slider.getBackground());
    }
  }

  private void assertFields(String... texts) {
    assertEquals(List.of(texts), fields_.stream().map(JTextField::getText).toList());
  }
}
