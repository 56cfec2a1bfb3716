package mini2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Runs SpecChecker's main as a user does, with an argument and without.
 */
public class SpecCheckerTest {

  /**
   * With an argument, main prints a report of every test passed with full points.
   */
  @Test
  public void consoleCheckPassesEveryTest() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Captures the report; the finally restores the real stream even if main throws, so later
    // tests still print.
    System.setOut(new PrintStream(printed));
    try {
      SpecChecker.main(new String[] {"grade"});
    } finally {
      System.setOut(out);
    }
    String report = printed.toString();
    assertFalse(report, report.contains("FAILED"));
    assertTrue(report, report.contains("Tests passed: 52 of 52"));
    assertTrue(report, report.contains("Points: 50 of 50"));
  }

  /**
   * With no argument, main shows the report in a window and writes the zip
   * holding the source of ArrayOfSunshine under mini2/.
   */
  @Test
  public void windowCheckWritesSubmissionZip() throws Exception {
    File zip = new File("SUBMIT_THIS_mini2.zip");
    SpecChecker.main(new String[0]);
    // Waits until work main queued on the event thread, such as showing its window, has run before
    // the frames are looked up.
    SwingUtilities.invokeAndWait(() -> { });
    Frame[] frames = Frame.getFrames();
    // The report window is taken to be the newest frame.
    JFrame frame = (JFrame) frames[frames.length - 1];
    try (ZipFile submission = new ZipFile(zip)) {
      String shown = ((JTextArea) ((JScrollPane) frame.getContentPane().getComponent(0)).getViewport().getView()).getText();
      assertTrue(shown, frame.isShowing() && shown.contains("Points: 50 of 50") && shown.contains(zip.getAbsolutePath()));
      byte[] source = Files.readAllBytes(Paths.get("src/main/java/mini2/ArrayOfSunshine.java"));
      assertArrayEquals(source, submission.getInputStream(submission.getEntry("mini2/ArrayOfSunshine.java")).readAllBytes());
    } finally {
      SwingUtilities.invokeAndWait(frame::dispose);
      // Removed so a later run can't pass on a zip left over from this one.
      zip.delete();
    }
  }
}
