package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Runs the JUnit 4 tests of a spec checker, reports them by their
 * {@link SpecCheckTest} annotations, and packs the files to hand in.
 */
public class SpecCheck {

  /**
   * Runs the tests of the given class and returns the report: each failed
   * test in order, with its message and the failure's own, then how many
   * tests passed and the points earned.
   */
  public static String grade(Class<?> testClass) {
    final List<Description> finished = new ArrayList<Description>();
    JUnitCore core = new JUnitCore();
    core.addListener(new RunListener() {
      @Override
      public void testFinished(Description description) {
        finished.add(description);
      }
    });
    Result result = core.run(testClass);
    List<Failure> failures = new ArrayList<Failure>(result.getFailures());
    failures.sort(Comparator.comparingInt(failure -> order(failure.getDescription())));

    StringBuilder report = new StringBuilder();
    Set<Description> failed = new HashSet<Description>();
    for (Failure failure : failures) {
      failed.add(failure.getDescription());
      SpecCheckTest spec = failure.getDescription().getAnnotation(SpecCheckTest.class);
      String message = failure.getMessage() != null ? failure.getMessage() : failure.getException().toString();
      report.append("FAILED: ").append(spec != null ? spec.msg() : failure.getDescription().getDisplayName())
        .append("\n  ").append(message).append("\n");
    }
    int passed = 0;
    int points = 0;
    int totalPoints = 0;
    for (Description test : finished) {
      SpecCheckTest spec = test.getAnnotation(SpecCheckTest.class);
      int worth = spec != null ? spec.nPoints() : 0;
      totalPoints += worth;
      if (!failed.contains(test)) {
        passed++;
        points += worth;
      }
    }
    report.append("Tests passed: ").append(passed).append(" of ").append(finished.size()).append("\n");
    report.append("Points: ").append(points).append(" of ").append(totalPoints).append("\n");
    return report.toString();
  }

  /**
   * Runs the tests as grade does and shows the report in a window, and packs
   * the given files under the package's folder into zipName.zip in the
   * working directory; the window says where the zip was written, or why not.
   */
  public static void testAndZip(Class<?> testClass, String zipName, String packageName, String... files) {
    String report = grade(testClass);
    String status;
    try {
      status = "Your submission was written to " + zip(zipName + ".zip", packageName, files);
    } catch (IOException e) {
      status = "No zip was written: " + e;
    }
    JTextArea text = new JTextArea(report + "\n" + status + "\n");
    text.setEditable(false);
    JFrame frame = new JFrame("Spec check: " + zipName);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.add(new JScrollPane(text));
    frame.setSize(800, 500);
    frame.setVisible(true);
  }

  /**
   * Returns the order of a test, putting a failure of no annotated test
   * (such as a class that can't be set up) first.
   */
  private static int order(Description test) {
    SpecCheckTest spec = test.getAnnotation(SpecCheckTest.class);
    return spec != null ? spec.order() : Integer.MIN_VALUE;
  }

  /**
   * Writes the zip with each file under the package's folder and returns its
   * full path; every file is read first, so a file that can't be read leaves
   * no zip.
   */
  private static String zip(String zipFile, String packageName, String[] files) throws IOException {
    byte[][] contents = new byte[files.length][];
    for (int i = 0; i < files.length; i++) {
      contents[i] = Files.readAllBytes(Paths.get(files[i]));
    }
    File out = new File(zipFile);
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(out))) {
      for (int i = 0; i < files.length; i++) {
        zip.putNextEntry(new ZipEntry(packageName + "/" + new File(files[i]).getName()));
        zip.write(contents[i]);
        zip.closeEntry();
      }
    }
    return out.getAbsolutePath();
  }
}
