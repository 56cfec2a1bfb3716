package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The rules of SpecCheck's report and of its zip, on small test classes of its own.
 */
public class SpecCheckRulesTest {

  /**
   * A spec checker of this test's own; JUnit runs it by name, so its failures
   * come in the opposite of their order.
   */
  @FixMethodOrder(MethodSorters.NAME_ASCENDING)
  public static class Sample {

    /**
     * Fails second by its order.
     */
    @Test
    @SpecCheckTest(order = 2, msg = "a fails second", nPoints = 3)
    public void a() {
      // Gives 3, so the report line reads expected:<4> but was:<3>.
      assertEquals("wrong sum", 4, 2 + 1);
    }

    /**
     * Fails first by its order.
     */
    @Test
    @SpecCheckTest(order = 1, msg = "b fails first", nPoints = 2)
    public void b() {
      fail("b's own message");
    }

    /**
     * Passes.
     */
    @Test
    @SpecCheckTest(order = 0, msg = "c passes", nPoints = 5)
    public void c() {
    }

    /**
     * Passes, worth the default points.
     */
    @Test
    @SpecCheckTest(order = 3, msg = "d passes")
    public void d() {
    }
  }

  /**
   * A class with no test, which JUnit can't set up.
   */
  public static class Unrunnable {
  }

  /**
   * The report lists the failures in order with their messages and counts
   * tests and points.
   */
  @Test
  public void gradeReportsFailuresInOrderAndCountsPoints() {
    String report = SpecCheck.grade(Sample.class);
    int first = report.indexOf("FAILED: b fails first\n  b's own message");
    int second = report.indexOf("FAILED: a fails second\n  wrong sum expected:<4> but was:<3>");
    // JUnit runs a before b by name, so b coming first shows the report sorts by order, not by the
    // order of running.
    assertTrue(report, first >= 0 && second > first);
    assertFalse(report, report.contains("passes"));
    // Only c and d pass: 5 + 0 points out of 3 + 2 + 5 + 0 = 10.
    assertTrue(report, report.endsWith("Tests passed: 2 of 4\nPoints: 5 of 10\n"));
  }

  /**
   * A failure of no annotated test, such as a class that can't be set up, is
   * reported too.
   */
  @Test
  public void gradeReportsAClassThatCannotBeSetUp() {
    String report = SpecCheck.grade(Unrunnable.class);
    assertTrue(report, report.contains("FAILED: initializationError"));
    assertTrue(report, report.contains("No runnable methods"));
    // JUnit reports the setup failure as one test that didn't pass.
    assertTrue(report, report.contains("Tests passed: 0 of 1"));
  }

  /**
   * When a file can't be read, the window shows the report and why, and no
   * zip is written.
   */
  @Test
  public void testAndZipShowsWhyNoZipWasWritten() throws Exception {
    File zip = new File("target/unwritten.zip");
    // Cleared first so the check below sees only what this run wrote.
    zip.delete();
    // Run on the event thread like the window code; the zip would be target/unwritten.zip, named
    // from the second argument.
    SwingUtilities.invokeAndWait(() -> SpecCheck.testAndZip(Sample.class, "target/unwritten", "sample", "no/such/File.java"));
    Frame[] frames = Frame.getFrames();
    JFrame frame = (JFrame) frames[frames.length - 1];
    try {
      String shown = ((JTextArea) ((JScrollPane) frame.getContentPane().getComponent(0)).getViewport().getView()).getText();
      assertTrue(shown, shown.contains("Points: 5 of 10") && shown.contains("No zip was written") && shown.contains("no/such/File.java"));
      assertFalse(zip.exists());
    } finally {
      SwingUtilities.invokeAndWait(frame::dispose);
    }
  }
}
