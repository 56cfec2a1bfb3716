package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a test of a spec checker with its place in the report, the message
 * that the report gives when it fails, and the points that it is worth.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {

  /**
   * The place of this test among the failures of the report.
   */
  int order();

  /**
   * What the report says when this test fails.
   */
  String msg();

  /**
   * What this test is worth; a check of the class's shape is worth none.
   */
  int nPoints() default 0;
}
