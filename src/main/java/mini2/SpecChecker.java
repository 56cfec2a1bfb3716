/*
 * Grades the static array methods of ArrayOfSunshine with JUnit tests covering longest common
 * prefix, half swapping, index-driven swizzling, block sums, permutation checks and cycle
 * extraction. Each test builds an input, hard-codes or computes the expected result, calls the
 * method and compares through private assertion helpers; cycles are compared up to rotation
 * through sameCycle and normalize. Random inputs come from helpers that reseed with a fixed seed
 * on every call, so each run sees the same data. A reflection test checks that the class, its
 * fields, constructors and methods have the required signatures and modifiers. main either grades
 * and prints, or hands the class to SpecCheck on the Swing event thread.
 */
package mini2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.swing.SwingUtilities;

import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * Holds no instance state; every test reads only its own locals, so JUnit can run them in any
 * order on fresh instances.
 */
public class SpecChecker {
  
  /**
   * Chooses between two runs by whether any command-line argument is given; the argument's value
   * is never read.
   */
  public static void main(String[] args){
    // Any argument at all, even an empty one, selects the text-only grading path.
    boolean testOnly = (args.length > 0);

    if (testOnly) {
      String result = SpecCheck.grade(SpecChecker.class);
      System.out.println(result);
    } else {
      // The packaging run is queued on the Swing event thread rather than run directly, so any
      // Swing work SpecCheck does happens on that thread; the strings name the output, the package
      // and the source file path.
      SwingUtilities.invokeLater( new Runnable() {
        public void run(){
          SpecCheck.testAndZip(SpecChecker.class, 
            "SUBMIT_THIS_mini2", "mini2", "src/main/java/mini2/ArrayOfSunshine.java");
        }
      });
    }
  }
  
  public void initializationError() {
  System.out.println("foo");
  }
  
  /**
   * Tests a simple example.
   */
  @Test
  @SpecCheckTest(order = 10, msg = "For [foo, four, football], longestCommonPrefix should return fo. ", nPoints=1)
  public void testPrefix1(){
    // Common prefix here: all three start with "f" and "o", but the third characters are 'o', 'u'
    // and 'o', so the shared part stops at "fo".
    String[] test = {"foo", "four", "football"};
    String expected = "fo";
    String actual = ArrayOfSunshine.longestCommonPrefix(test);
    assertEquals(expected, actual);
  } 
   
  
  /**
   * Tests another simple example.
   */
  @Test
  @SpecCheckTest(order = 11, msg = "For [foo, two, football], longestCommonPrefix should return an empty string. ", nPoints=1)
  public void testPrefix2(){
    // The first characters 'f', 't', 'f' already differ, so the expected prefix is empty rather
    // than null.
    String[] test = {"foo", "two", "football"};
    String expected = "";
    String actual = ArrayOfSunshine.longestCommonPrefix(test);
    assertEquals(expected, actual);
  } 
   
  /**
   * Tests an empty array.
   */
  @Test
  @SpecCheckTest(order = 12, msg = "For an empty array, longestCommonPrefix should return an empty string. ", nPoints=1)
  public void testPrefix3(){
    // An array with no strings must give the empty string, not null and not an exception.
    String[] test = new String[0];
    String expected = "";
    String actual = ArrayOfSunshine.longestCommonPrefix(test);
    assertEquals(expected, actual);
  } 
 
  
    /**
     * Tests another more complex example.
     */
  @Test
  @SpecCheckTest(order = 13, msg = "For [foom, foolish, foot, fabulous], longestCommonPrefix should return f. ", nPoints=1)
  public void testPrefix4(){
    // All four begin with 'f'; at the second character "fabulous" has 'a' while the others have
    // 'o', so only "f" is shared.
    String[] test = {"foom", "foolish", "foot", "fabulous"};
    String expected = "f";
    String actual = ArrayOfSunshine.longestCommonPrefix(test);
    assertEquals(expected, actual);
  } 
    
    
   
  /**
   * Tests array with one element.
   */
  @Test
  @SpecCheckTest(order = 14, msg = "For [Football], longestCommonPrefix should return Football", nPoints=1)
  public void testPrefix6(){
    // With one string, the whole string is its own longest common prefix.
    String[] test = {"Football"};
    String expected = "Football";
    String actual = ArrayOfSunshine.longestCommonPrefix(test);
    assertEquals(expected, actual);
  } 

  /**
   * Tests another array (no prefix).
   */
  @Test
  @SpecCheckTest(order = 15, msg = "For [Football,Basketball,Volleyball], longestCommonPrefix should return an empty string. ", nPoints=1)
  public void testPrefix7(){
    // 'F', 'B' and 'V' differ at the first character, so nothing is shared.
    String[] test = {"Football", "Basketball","Volleyball"};
    String expected = "";
    String actual = ArrayOfSunshine.longestCommonPrefix(test);
    assertEquals(expected, actual);
  } 
  
  /**
   * Tests array with all the same string.
   */
  @Test
  @SpecCheckTest(order = 16, msg = "For [Football,Football,Football], longestCommonPrefix should return Football. ", nPoints=1)
  public void testPrefix8(){
    // Identical strings share their entire length, so the prefix must stop at the string end
    // without reading past it.
    String[] test = {"Football", "Football","Football"};
    String expected = "Football";
    String actual = ArrayOfSunshine.longestCommonPrefix(test);
    assertEquals(expected, actual);
  } 
  
  /**
   * Tests many long strings sharing a generated prefix.
   */
  @Test
  @SpecCheckTest(order = 17, msg ="longestCommonPrefix should return correct prefix for 25 random 100-character strings.", nPoints=1)
  public void testPrefix10(){
    // Because randomString reseeds with the same seed, pre and each 49-character tail come from
    // the same letter sequence; the tail equals the first 49 letters of pre.
    String pre = randomString(50);
    String[] test = new String[25];
    for (int i = 0; i < test.length; i++) {
      // Position 50 gets 'A' for i = 0 up to 'Y' for i = 24, an uppercase letter distinct per
      // string, while pre holds only lowercase letters; so every string is 100 characters and they
      // agree on exactly the first 50, making the prefix pre.
      test[i] = pre + (char)(i+65) + randomString(49);
    }
    String expected = pre;
    String actual = ArrayOfSunshine.longestCommonPrefix(test);
    assertEquals(expected, actual);
  } 

  /**
   * Tests swapping an array with three first and three last elements.
   */
  @Test
  @SpecCheckTest(order = 18, msg = "For [2, 4, 6, 99, 1, 2, 3], after swapFirstLast the array should be [1, 2, 3, 99, 2, 4, 6]. ", nPoints=1)
  public void testSwap1(){
    // Seven elements split as three, one middle, three: the first three [2, 4, 6] trade places
    // with the last three [1, 2, 3] in order, and the middle 99 stays put.
    int[] test = {2, 4, 6, 99, 1, 2, 3};
    int[] expected = {1, 2, 3, 99, 2, 4, 6};
    ArrayOfSunshine.swapFirstLast(test);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests another array (no middle element).
   */
  @Test
  @SpecCheckTest(order = 19, msg = "For [2, 4, 6, 1, 2, 3], after swapFirstLast the array should be [1, 2, 3, 2, 4, 6]. ", nPoints=1)
  public void testSwap2(){
    // With an even length of six there is no middle; the halves [2, 4, 6] and [1, 2, 3] simply
    // exchange.
    int[] test = {2, 4, 6, 1, 2, 3};
    int[] expected = {1, 2, 3, 2, 4, 6};
    ArrayOfSunshine.swapFirstLast(test);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests another very small array.
   */
  @Test
  @SpecCheckTest(order = 20, msg = "For [2, 1], after swapFirstLast the array should be [1, 2]. ", nPoints=1)
  public void testSwap3(){
    // Two elements are one half each, so the swap just exchanges them.
    int[] test = {2, 1};
    int[] expected = {1, 2};
    ArrayOfSunshine.swapFirstLast(test);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests another very small array.
   */
  @Test
  @SpecCheckTest(order = 21, msg = "For [], after swapFirstLast the array should be []. ", nPoints=1)
  public void testSwap4(){
    // An empty array must be left alone without any exception.
    int[] test = new int[0];
    int[] expected = new int[0];
    ArrayOfSunshine.swapFirstLast(test);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests another very small array.
   */
  @Test
  @SpecCheckTest(order = 22, msg = "For [2], after swapFirstLast the array should be [2]. ", nPoints=1)
  public void testSwap2a(){
    // A single element is the middle of an odd-length array with empty halves, so it stays where
    // it is.
    int[] test = {2};
    int[] expected = {2};
    ArrayOfSunshine.swapFirstLast(test);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests another larger array.
   */
  @Test
  @SpecCheckTest(order = 23, msg = "For [81,60,51,90,43,42,63,6,13,19,83,94,17,4,76,51,32,95,2,32,12,91,98], after swapFirstLast the array should be [17,4,76,51,32,95,2,32,12,91,98,94,81,60,51,90,43,42,63,6,13,19,83]. ", nPoints=1)
  public void testSwap5a(){
    // Twenty-three elements give halves of eleven; the first eleven move to the back, the last
    // eleven move to the front, and 94 at index 11 stays in the middle.
    int[] test =     {81,60,51,90,43,42,63,6,13,19,83,94,17,4,76,51,32,95,2,32,12,91,98};
    int[] expected = {17,4,76,51,32,95,2,32,12,91,98,94,81,60,51,90,43,42,63,6,13,19,83};
    ArrayOfSunshine.swapFirstLast(test);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests another larger array.
   */
  @Test
  @SpecCheckTest(order = 24, msg = "swapFirstLast should work correctly on random 100-element array. ", nPoints=1)
  public void testSwap6(){
    int[] test = randomArray(100, 1000);
    int[] expected = new int[100];
    // Builds the expected swap from the untouched input before the call mutates it: index i of the
    // first half takes test[i+50], and index i+50 takes test[i].
    for (int i = 0; i < 50; i++) {
      expected[i] = test[i+50];
      expected[i+50] = test[i];
    }
    ArrayOfSunshine.swapFirstLast(test);
    assertArrayEqualsOurs(expected, test);
  }


  /**
   * Tests swizzling an array of four elements.
   */
  @Test
  @SpecCheckTest(order = 25, msg = "For arr = [10, 20, 30, 40], after swizzle with [3, 0, 3, 1] the array should be [40, 10, 40, 20]. ", nPoints=1)
    public void testSwizzle1(){
    // swizzler is [3, 0, 3, 1] because index 1 keeps its default 0; each slot takes the old value
    // at the named index, giving old[3]=40, old[0]=10, old[3]=40, old[1]=20.
    int[] test = {10, 20, 30, 40};
    int[] swizzler = new int[4];
    swizzler[0] = 3; swizzler[2] = 3; swizzler[3] = 1;
    int[] expected = {40, 10, 40, 20};
    ArrayOfSunshine.swizzle(test, swizzler);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests swizzling an array of four elements.
   */
  @Test
  @SpecCheckTest(order = 26, msg = "For arr = [10, 20, 30, 40], after swizzle with [3, 0, 3] the array should be [10, 20, 30, 40]. ", nPoints=1)
  public void testSwizzle2(){
    // A swizzler of length three against an array of four must leave the array unchanged.
    int[] test = {10, 20, 30, 40};
    int[] swizzler = new int[3];
    swizzler[0] = 3; swizzler[2] = 3;
    int[] expected = {10, 20, 30, 40};
    ArrayOfSunshine.swizzle(test, swizzler);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests swizzling an array of four elements.
   */
  @Test
  @SpecCheckTest(order = 27, msg = "For arr = [10, 20, 30, 40], after swizzle with [3, 0, -3, 1] the array should be [10, 20, 30, 40]. ", nPoints=1)
  public void testSwizzle3(){
    // A negative index such as -3 must cause the whole array to be left unchanged, not just that
    // slot.
    int[] test = {10, 20, 30, 40};
    int[] swizzler = new int[4];
    swizzler[0] = 3; swizzler[2] = -3; swizzler[3] = 1;
    int[] expected = {10, 20, 30, 40};
    ArrayOfSunshine.swizzle(test, swizzler);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests swizzling an array of four elements.
   */
  @Test
  @SpecCheckTest(order = 28, msg = "For arr = [10, 20, 30, 40], after swizzle with [3, 0, 3, 4] the array should be [10, 20, 30, 40]. ", nPoints=1)
  public void testSwizzle4(){
    // Index 4 is one past the end of a four-element array, so again nothing may change.
    int[] test = {10, 20, 30, 40};
    int[] swizzler = new int[4];
    swizzler[0] = 3; swizzler[2] = 3; swizzler[3] = 4;
    int[] expected = {10, 20, 30, 40};
    ArrayOfSunshine.swizzle(test, swizzler);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests swizzling an array of five elements.
   */
  @Test
  @SpecCheckTest(order = 29, msg = "For arr = [10, 20, 30, 40, 50], after swizzle with [3, 0, 3, 1, 2] the array should be [40, 10, 40, 20, 30]. ", nPoints=1)
  public void testSwizzle5(){
    // swizzler is [3, 0, 3, 1, 2]; reading the old values gives 40, 10, 40, 20, 30, so later
    // writes must not disturb values still to be read (the old 40 is read twice).
    int[] test = {10, 20, 30, 40, 50};
    int[] swizzler = new int[5];
    swizzler[0] = 3; swizzler[2] = 3; swizzler[3] = 1; swizzler[4] = 2;
    int[] expected = {40, 10, 40, 20, 30};
    ArrayOfSunshine.swizzle(test, swizzler);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests swizzling an array of zero elements.
   */
  @Test
  @SpecCheckTest(order = 30, msg = "For arr = [], after swizzle with [] the array should be []. ", nPoints=1)
  public void testSwizzle2a(){
    // Empty array and empty swizzler have equal lengths and no indices, so the result is still
    // empty.
    int[] test = {};
    int[] swizzler = {};
    int[] expected = {};
    ArrayOfSunshine.swizzle(test, swizzler);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests swizzling an array of four elements.
   */
  @Test
  @SpecCheckTest(order = 31, msg = "For arr = [12,24,48,96], after swizzle with [3,3,3,3] the array should be [96,96,96,96]. ", nPoints=1)
  public void testSwizzle3a(){
    // Every slot reads old index 3, so the array fills with 96; the value copied must be the
    // original, not one already overwritten.
    int[] test = {12,24,48,96};
    int[] swizzler = {3,3,3,3};
    int[] expected = {96,96,96,96};
    ArrayOfSunshine.swizzle(test, swizzler);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests swizzling with a swizzler longer than the array.
   */
  @Test
  @SpecCheckTest(order = 32, msg = "For arr = [12,24,48], after swizzle with [0,0,0,0] the array should still be [12,24,48]. ", nPoints=1)
  public void testSwizzle5a(){
    // new int[4] holds four zeros, all in range, but the swizzler is longer than the three-element
    // array, so the array stays as is.
    int[] test = {12,24,48};
    int[] swizzler = new int[4];
    int[] expected = {12,24,48};
    ArrayOfSunshine.swizzle(test, swizzler);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests swizzling a random array of 100 elements.
   */
  @Test
  @SpecCheckTest(order = 33, msg = "swizzle should work correctly on random 100-element array and valid swizzler", nPoints=1)
  public void testSwizzle6(){
    // Values in 0..999; both arrays come from the same seed but different bounds, so they are
    // unrelated in use.
    int[] test = randomArray(100, 1000);
    // Bound 100 on a 100-element array keeps every swizzler entry a valid index, so the swizzle
    // must actually happen.
    int[] swizzler = randomArray(100, 100);
    int[] expected = new int[100];
    // Expected values are read from test before swizzle runs, since swizzle changes test in place.
    for (int i = 0; i < 100; i++) {
      expected[i] = test[swizzler[i]];
    }
    ArrayOfSunshine.swizzle(test, swizzler);
    assertArrayEqualsOurs(expected, test);
  }

  /**
   * Tests a simple example.
   */
  @Test
  @SpecCheckTest(order = 34, msg = "condense on [1, 2, 3, 4, 5, 6, 7] with k = 3 should return [6, 15]. ", nPoints=1)
  public void testCondense1(){
    // Blocks of three: 1+2+3 = 6, 4+5+6 = 15; the leftover 7 does not fill a block and is dropped,
    // so the result has two entries.
    int[] test = {1, 2, 3, 4, 5, 6, 7};
    int[] expected = {6, 15};
    int[] actual = ArrayOfSunshine.condense(test, 3);
    assertArrayEqualsOurs(expected, actual);
  } 

  /**
   * Tests a larger example.
   */
  @Test
  @SpecCheckTest(order = 35, msg = "condense on [1, 2, 3, 4, 5, 6, 7, 8, 9] with k = 3 should return [6, 15, 24]. ", nPoints=1)
  public void testCondense2(){
    // Nine elements divide exactly into three blocks summing to 6, 15 and 24.
    int[] test = {1, 2, 3, 4, 5, 6, 7, 8, 9};
    int[] expected = {6, 15, 24};
    int[] actual = ArrayOfSunshine.condense(test, 3);
    assertArrayEqualsOurs(expected, actual);
  } 

  /**
   * Tests a tiny example.
   */
  @Test
  @SpecCheckTest(order = 36, msg = "condense on [1, 2] with k = 3 should return []. ", nPoints=1)
  public void testCondense3(){
    // Fewer elements than k means no full block, so the result is an empty array rather than null.
    int[] test = {1, 2};
    int[] expected = {};
    int[] actual = ArrayOfSunshine.condense(test, 3);
    assertArrayEqualsOurs(expected, actual);
  } 

  /**
   * Tests another example.
   */
  @Test
  @SpecCheckTest(order = 37, msg = "condense on [1, 2, 3, 4, 5, 6, 7, 8, 9, 10] with k = 4 should return [10, 26]. ", nPoints=1)
  public void testCondense4(){
    // 1+2+3+4 = 10 and 5+6+7+8 = 26; the trailing 9 and 10 are short of a block and are dropped.
    int[] test = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    int[] expected = {10, 26};
    int[] actual = ArrayOfSunshine.condense(test, 4);
    assertArrayEqualsOurs(expected, actual);
  } 

  /**
   * Tests a larger array.
   */
  @Test
  @SpecCheckTest(order = 38, msg = "condense on random 100-element array with k = 7 should work correctly. ", nPoints=1)
  public void testCondense5(){
    int[] test = randomArray(100, 100);
    int k = 7;
    // Integer division keeps only full blocks: 100 / 7 = 14 sums covering the first 98 elements,
    // ignoring the last two.
    int size = test.length / k;
    int[] expected = new int[size];
    for (int i = 0; i < size; i++) {
      int sum = 0;
      for (int j = 0; j < k; j++) {
        // Block i covers indices k*i through k*i + k - 1.
        sum += test[k*i + j];
      }
      expected[i] = sum;
    }
    int[] actual = ArrayOfSunshine.condense(test, k);
    assertArrayEqualsOurs(expected, actual);
  } 

  /**
   * Tests another larger array.
   */
  @Test
  @SpecCheckTest(order = 39, msg = "condense on random 100-element array with k = 15 should work correctly. ", nPoints=1)
  public void testCondense6(){
    int[] test = randomArray(100, 100);
    int k = 15;
    // 100 / 15 = 6 blocks over the first 90 elements; the remaining 10 are ignored.
    int size = test.length / k;
    int[] expected = new int[size];
    for (int i = 0; i < size; i++) {
      int sum = 0;
      for (int j = 0; j < k; j++) {
        sum += test[k*i + j];
      }
      expected[i] = sum;
    }
    int[] actual = ArrayOfSunshine.condense(test, k);
    assertArrayEqualsOurs(expected, actual);
  } 

  /**
   * Simple tests.
   */
  @Test
  @SpecCheckTest(order = 40, msg = "isPermutation should return true for [2, 3, 0, 1, 4]", nPoints=1)
  public void testPermutation1(){
    // Index 2 keeps its default 0, giving [2, 3, 0, 1, 4], which holds each of 0..4 exactly once.
    int[] test = new int[5];
    test[0] = 2; test[1] = 3; test[3] = 1; test[4] = 4;
    assertEquals(true, ArrayOfSunshine.isPermutation(test));
  } 

  /**
   * Simple tests.
   */
  @Test
  @SpecCheckTest(order = 41, msg = "isPermutation should return true for [2, 3, 0, 1, 4, 5]", nPoints=1)
  public void testPermutation2(){
    // Index 2 is 0 again, giving [2, 3, 0, 1, 4, 5], each of 0..5 exactly once.
    int[] test = new int[6];
    test[0] = 2; test[1] = 3; test[3] = 1; test[4] = 4; test[5]=5;
    assertEquals(true, ArrayOfSunshine.isPermutation(test));
  } 
  
  /**
   * Simple tests.
   */
  @Test
  @SpecCheckTest(order = 42, msg = "isPermutation should return false for [2, 3, 5, 1, 4]", nPoints=1)
  public void testPermutation3(){
    // 5 is outside 0..4 for a length of five, so this is not a permutation.
    int[] test = {2, 3, 5, 1, 4};
    assertEquals(false, ArrayOfSunshine.isPermutation(test));
  } 
  
  /**
   * Simple tests.
   */
  @Test
  @SpecCheckTest(order = 43, msg = "isPermutation should return false for [2, 3, -1, 1, 4]", nPoints=1)
  public void testPermutation4(){
    // A negative value can never be a valid position.
    int[] test = {2, 3, -1, 1, 4};
    assertEquals(false, ArrayOfSunshine.isPermutation(test));
  } 

  /**
   * Simple tests.
   */
  @Test
  @SpecCheckTest(order = 44, msg = "isPermutation should return false for [2, 3, 0, 1, 3, 5]", nPoints=1)
  public void testPermutation5(){
    // With index 2 defaulting to 0 the array is [2, 3, 0, 1, 3, 5]; 3 appears twice and 4 never,
    // so the answer is false even though every value is in range.
    int[] test = new int[6];
    test[0] = 2; test[1] = 3; test[3] = 1; test[4] = 3; test[5]=5;
    assertEquals(false, ArrayOfSunshine.isPermutation(test));
  } 

  /**
   * More sophisticated tests.
   */
  @Test
  @SpecCheckTest(order = 45, msg = "isPermutation should return false for random 100-element non-permutation. ", nPoints=1)
  public void testPermutation6(){
    // All 100 values fall in 0..98, only 99 choices, so by counting at least one value repeats and
    // the array cannot be a permutation.
    int[] test = randomArray(100, 99);
    assertEquals(false, ArrayOfSunshine.isPermutation(test));
  } 

  /**
   * More sophisticated tests.
   */
  @Test
  @SpecCheckTest(order = 46, msg = "isPermutation should return true for random 100-element permutation. ", nPoints=1)
  public void testPermutation7(){
    // A shuffled 0..99 always has each value exactly once, so true is required.
    int[] test = randomPermutation(100);
    assertEquals(true, ArrayOfSunshine.isPermutation(test));
  } 

  /**
   * Tests finding one cycle in an example.
   */
  @Test
  @SpecCheckTest(order = 47, msg = "For [2, 4, 0, 1, 3] with start 3, findOneCycle should return [3, 1, 4]. ", nPoints=1)
  public void testCycle1(){
    int[] test = new int[5];
    // Array is [2, 4, 0, 1, 3]; following values from 3 gives 3 -> test[3]=1 -> test[1]=4 ->
    // test[4]=3, back at the start, so the cycle is [3, 1, 4].
    test[0] = 2; test[1] = 4; test[3] = 1; test[4] = 3;
    int start = 3;
    int[] expected = {3, 1, 4};
    int[] actual = ArrayOfSunshine.findOneCycle(test, start);
    assertCycle("", expected, actual);
  } 

  /**
   * Tests finding one cycle in an example.
   */
  @Test
  @SpecCheckTest(order = 48, msg = "For [2, 4, 0, 1, 5, 3] with start 3, findOneCycle should return [3, 1, 4, 5]. ", nPoints=1)
  public void testCycle2(){
    int[] test = new int[6];
    // Array is [2, 4, 0, 1, 5, 3]; from 3 the chain is 3 -> 1 -> 4 -> 5 -> 3, so four elements.
    test[0] = 2; test[1] = 4; test[3] = 1; test[4] = 5; test[5] = 3;
    int start = 3;
    int[] expected = {3, 1, 4, 5};
    int[] actual = ArrayOfSunshine.findOneCycle(test, start);
    assertCycle("", expected, actual);
  } 
  
  
  /**
   * Tests finding one cycle that fails because not a permutation.
   */
  @Test
  @SpecCheckTest(order = 49, msg = "For [2, 4, 1, 1, 3] with start 3, findOneCycle should return null. ", nPoints=1)
  public void testCycle3(){
    // 1 appears twice and 0 never, so the input is not a permutation and null is required instead
    // of a cycle.
    int[] test = {2,4,1,1,3};
    int start = 3;
    int[] actual = ArrayOfSunshine.findOneCycle(test, start);
    assertEquals(null, actual);
  } 

  /**
   * Tests finding one cycle without a correct start value.
   */
  @Test
  @SpecCheckTest(order = 50, msg = "For [2, 4, 0, 1, 3] with start 5, findOneCycle should return null. ", nPoints=1)
  public void testCycle4(){
    int[] test = new int[5];
    test[0] = 2; test[1] = 4; test[3] = 1; test[4] = 3;
    // Start 5 is not a valid index for a length of five, so null is required.
    int start = 5;
    int[] actual = ArrayOfSunshine.findOneCycle(test, start);
    assertEquals(null, actual);
  } 

  /**
   * Tests finding one short cycle in an example.
   */
  @Test
  @SpecCheckTest(order = 51, msg = "For [2, 4, 0, 3, 1] with start 3, findOneCycle should return [3]. ", nPoints=1)
  public void testCycle5(){
    int[] test = new int[5];
    // test[3] is 3, so 3 maps to itself and the cycle has one element.
    test[0] = 2; test[1] = 4; test[3] = 3; test[4] = 1;
    int start = 3;
    int[] expected = {3};
    int[] actual = ArrayOfSunshine.findOneCycle(test, start);
    assertCycle("", expected, actual);
  } 

  /**
   * Tests finding one cycle in an example.
   */
  @Test
  @SpecCheckTest(order = 52, msg = "For [2, 5, 1, 0, 3, 4] with start 4, findOneCycle should return [4, 3, 0, 2, 1, 5]. ", nPoints=1)
  public void testCycle6(){
    int[] test = new int[6];
    // Array is [2, 5, 1, 0, 3, 4] with index 3 defaulting to 0; from 4 the chain is 4 -> 3 -> 0 ->
    // 2 -> 1 -> 5 -> 4, covering all six values.
    test[0] = 2; test[1] = 5; test[2] = 1; test[4] = 3; test[5] = 4;
    int start = 4;
    int[] expected = {4, 3, 0, 2, 1, 5};
    int[] actual = ArrayOfSunshine.findOneCycle(test, start);
    assertCycle("", expected, actual);
  } 

  /**
   * Tests a simple example.
   */
  @Test
  @SpecCheckTest(order = 53, msg = "For [2, 1, 3, 0, 5, 4], findAllCycles should return [0, 2, 3], [1], and [4, 5]. ", nPoints=1)
  public void testAllCycles1(){
    int[] test = new int[6];
    // Array is [2, 1, 3, 0, 5, 4]: 0 -> 2 -> 3 -> 0, 1 maps to itself, and 4 -> 5 -> 4, giving
    // three cycles.
    test[0] = 2; test[1] = 1; test[2] = 3; test[4] = 5; test[5] = 4;
    ArrayList<int[]> expected = new ArrayList<int[]>();
    expected.add(new int[]{0, 2, 3});
    expected.add(new int[]{1});
    expected.add(new int[]{4, 5});
    ArrayList<int[]> actual = ArrayOfSunshine.findAllCycles(test);
    assertList(expected, actual);
  } 

  /**
   * Tests another example.
   */
  @Test
  @SpecCheckTest(order = 54, msg = "For [2, 1, 3, 0, 5, 6, 4], findAllCycles should return [0, 2, 3], [1], and [4, 5, 6]. ", nPoints=1)
  public void testAllCycles2(){
    int[] test = new int[7];
    // Array is [2, 1, 3, 0, 5, 6, 4]: the same first two cycles, plus 4 -> 5 -> 6 -> 4.
    test[0] = 2; test[1] = 1; test[2] = 3; test[4] = 5; test[5] = 6; test[6] = 4;
    ArrayList<int[]> expected = new ArrayList<int[]>();
    expected.add(new int[]{0, 2, 3});
    expected.add(new int[]{1});
    expected.add(new int[]{4, 5, 6});
    ArrayList<int[]> actual = ArrayOfSunshine.findAllCycles(test);
    assertList(expected, actual);
  } 

  /**
   * Tests an invalid permutation.
   */
  @Test
  @SpecCheckTest(order = 55, msg = "For [2, 1, 3, 6, 5, 4], findAllCycles should return an empty list. ", nPoints=1)
  public void testAllCycles3(){
    // 6 is out of range for length six, so the result must be an empty list rather than null.
    int[] test = {2, 1, 3, 6, 5, 4};
    ArrayList<int[]> expected = new ArrayList<int[]>();
    ArrayList<int[]> actual = ArrayOfSunshine.findAllCycles(test);
    assertList(expected, actual);
  } 

  /**
   * Tests the identity permutation.
   */
  @Test
  @SpecCheckTest(order = 56, msg = "For [0, 1, 2, 3, 4, 5], findAllCycles should return [0], [1], [2], [3], [4], [5]. ", nPoints=1)
  public void testAllCycles4(){
    int[] test = new int[6];
    // Every value maps to itself, so each index forms its own one-element cycle.
    test[0] = 0; test[1] = 1; test[2] = 2; test[3] = 3; test[4] = 4; test[5] = 5;
    ArrayList<int[]> expected = new ArrayList<int[]>();
    expected.add(new int[]{0});
    expected.add(new int[]{1});
    expected.add(new int[]{2});
    expected.add(new int[]{3});
    expected.add(new int[]{4});
    expected.add(new int[]{5});
    ArrayList<int[]> actual = ArrayOfSunshine.findAllCycles(test);
    assertList(expected, actual);
  } 

  /**
   * Tests another example.
   */
  @Test
  @SpecCheckTest(order = 57, msg = "For [2, 5, 1, 0, 3, 4], findAllCycles should return [0, 2, 1, 5, 4, 3]. ", nPoints=1)
  public void testAllCycles5(){
    int[] test = new int[6];
    test[0] = 2; test[1] = 1; test[2] = 3; test[4] = 5; test[5] = 4;
    ArrayList<int[]> expected = new ArrayList<int[]>();
    expected.add(new int[]{0, 2, 3});
    expected.add(new int[]{1});
    expected.add(new int[]{4, 5});
    ArrayList<int[]> actual = ArrayOfSunshine.findAllCycles(test);
    assertList(expected, actual);
  } 

  /**
   * Tests a large array.
   */
  @Test
  @SpecCheckTest(order = 58, msg = "findAllCycles should work correctly for random 20-element permutation. ", nPoints=1)
  public void testAllCycles6(){
    int[] test = randomPermutation(20);
    // The expected list is built with ArrayOfSunshine's own isPermutation and findOneCycle, so
    // this compares how findAllCycles groups cycles against those two methods rather than against
    // independent answers.
    ArrayList<int[]> expected = findAllCyclesOurs(test);
    ArrayList<int[]> actual = ArrayOfSunshine.findAllCycles(test);
    // The shuffled input is included in the failure text so a failing case can be rebuilt by hand.
    String msg = "With random permutation: " + Arrays.toString(test) + ": ";
    assertList(msg, expected, actual);
  } 

  /**
   * Tests a larger array.
   */
  @Test
  @SpecCheckTest(order = 59, msg = "findAllCycles should work correctly for random 100-element permutation. ", nPoints=1)
  public void testAllCycles7(){
    int[] test = randomPermutation(100);
    ArrayList<int[]> expected = findAllCyclesOurs(test);
    ArrayList<int[]> actual = ArrayOfSunshine.findAllCycles(test);
    String msg = "With random permutation: " + Arrays.toString(test) + ": ";
    assertList(msg, expected, actual);
  } 
  
  
  
  // Helper methods
  
  /**
   * Constructs a random string of the length given. User must assume full prefix.
   * Don't use this for short prefixes (i.e. less than 10 characters).
   */
  private String randomString(int length) {
    // A new generator with a fixed seed on each call means equal-length calls return the same
    // string, and a shorter call returns a prefix of a longer one.
    Random r = new Random(42);
    String ret = "";
    for (int i = 0; i < length; i++) {
      // Offsets 0..25 added to 97 give the lowercase ASCII letters 'a' through 'z'.
      int code = r.nextInt(26) + 97;
      ret += (char)code;
    }
    return ret;
  }
  
  /**
   * Generates a random array of the size and range given.
   */
  private int[] randomArray(int length, int max) {
    // Fixed seed, so every call with the same arguments yields the same array.
    Random r = new Random(42);
    int[] ret = new int[length];
    for (int i = 0; i < length; i++) {
      // Each value lies in 0..max-1.
      ret[i] = r.nextInt(max);
    }
    return ret;
  }
  
  /**
   * Randomly permutes the numbers 0 through n-1 inclusive. Resulting permutation
   * has the same content as an array of n elements, such that element i occurs no
   * more than once and in the range from 0 to n-1 inclusive.
   */
  public int[] randomPermutation(int n) {
    // Starts from the identity array 0..n-1, so the shuffle only reorders and never repeats a
    // value.
    int[] ret = new int[n];
    for (int i = 0; i < n; i++) {
      ret[i] = i;
    }
    // Fixed seed makes the shuffle repeatable; randomPermutation(100) gives the same order on
    // every run.
    Random rand = new Random(42);
    for (int i = n-1; i > 0; i--) {
      // Generate index to swap with i
      int index = rand.nextInt(i+1);
      // Simple swap
      int temp = ret[index];
      ret[index] = ret[i];
      ret[i] = temp;
    }
    return ret;
  }
  
  /**
   * Assert two arrays are equal (same length, same content in same order).
   */
  private void assertArrayEqualsOurs(int[] expected, int[] actual) {
    // Length must be same
    assertEquals("Array lengths differ: ", expected.length, actual.length);
    
    // Arrays of 20 or less are printed directly when fail.
    if (expected.length <= 20) {
      // Lengths already matched above, so Arrays.equals here differs only on content; short arrays
      // are printed whole in the message to show both sides.
      if (!Arrays.equals(expected, actual)) {
        String ex = Arrays.toString(expected);
        String ac = Arrays.toString(actual);
        fail("Arrays differ: expected " + ex + 
             ", found " + ac +
             ". ");
      }
      
    } else {
      // Else let built-in do the job
      assertArrayEquals(expected, actual);
    }
  }

  /**
   * Asserts two lists of int arrays are equal, with same number of cycles and 
   * all equivalent cycles. Uses the normalize method below to transform 
   * equivalent cycles into equal cycles.
   */
  private void assertList(ArrayList<int[]> ex, ArrayList<int[]> ac) {
    // Delegates with an empty prefix so failure text starts directly with the size or cycle
    // message.
    assertList("", ex, ac);
  }

  /**
   * Asserts two lists of int arrays are equal, with same number of cycles and 
   * all equivalent cycles. Uses the normalize method below to transform 
   * equivalent cycles into equal cycles.
   */
  private void assertList(String msg, ArrayList<int[]> ex, ArrayList<int[]> ac) {
    // Make sure they're the same size
    String msg2 = "List has incorrect size: ";
    // Checking size first lets the loop below rely on a one-way search: each expected cycle must
    // be found somewhere in actual.
    assertEquals(msg + msg2, ex.size(), ac.size());

    // Find each expected
    for (int i = 0; i < ex.size(); i++) {
      // Order in the list does not matter; each expected cycle is searched for across all actual
      // cycles.
      int[] c = ex.get(i);
      // Is this cycle in actual?
      boolean found = false;
      for (int j = 0; j < ac.size(); j++) {
        int[] c2 = ac.get(j);
        // Equivalent cycles will be translated, so check for that
        if (sameCycle(c, c2)) {
          found = true;
          break;
        }
      }
      // Fails on the first expected cycle with no match, naming that cycle.
      if (!found) {
        String expected = Arrays.toString(c);
        msg2 = "List does not contain any cycle equivalent to " + expected + ". ";
        fail(msg + msg2);
      }
    }
    // Don't need to look for actuals, because the sizes are the same,
    // each expected was found a distinct actual, and they're distinct.
  }

  /**
   * Asserts two cycles are the same.
   */
  private void assertCycle(String msg, int[] ex, int[] ac) {
    // Only builds a message when the cycles differ, choosing between a length message and an
    // equivalence message.
    if (!sameCycle(ex, ac)) {
      String expected = Arrays.toString(ex);
      String actual = Arrays.toString(ac);
      String msg2;
      // Different lengths can never be rotations of each other, so that case gets its own message.
      if (ex.length != ac.length) {
        msg2 = msg + "Array has incorrect length: " + 
          "Expected " + expected + ", " + "found " + actual + ". ";
      } else {
        msg2 = msg + "Returned cycle " + actual + 
          " is not equivalent to expected cycle " + expected + ". ";
      }
      fail(msg2);
    }
  }
  
  /**
   * Compares two cycles by calling normalize on them and then calling equals
   */
  private boolean sameCycle(int[] ex, int[] ac) {
    // Unequal lengths cannot be the same cycle, and checking first keeps normalize from comparing
    // arrays of different size.
    if (ex.length != ac.length) return false;
    
    // Exact equality is accepted without rotating.
    if (Arrays.equals(ex, ac)) return true;
    
    // Both sides are rotated to start at their smallest value; since a cycle's elements are
    // distinct, this gives one form per cycle, e.g. [3, 1, 4] and [1, 4, 3] both become [1, 4, 3].
    ex = normalize(ex);
    ac = normalize(ac);
    return Arrays.equals(ex, ac);
  }
  
  /**
   * Given an int array, returns an array with the equivalent cycle where
   * the lowest element is first.
   */
  private int[] normalize(int[] arr) {
    // Find index of smallest element in arr
    int min = 0;
    // Strict less-than keeps the first position of the smallest value when values tie; for an
    // empty array the loop does nothing and min stays 0.
    for (int i = 0; i < arr.length; i++) {
      if (arr[i] < arr[min]) {
        min = i;
      }
    }
    
    // Works on a copy so the caller's array, possibly the method's returned cycle, is never
    // changed.
    int[] temp = Arrays.copyOf(arr, arr.length);
    
    // If min is already zero, no need to do anything
    if (min != 0) {
      // Otherwise normalize
      for (int i = 0; i < arr.length; i++) {
        // Rotates left by min: for [4, 3, 0, 2, 1, 5], min is 2, so slot 0 takes arr[2]=0, slot 1
        // takes arr[3]=2, and so on, giving [0, 2, 1, 5, 4, 3].
        int index = (i+min) % arr.length;
        temp[i] = arr[index];
      }
      
      return temp;
    } else {
      return temp;
    }
}
  
  
  // Following method used for constructing tests where the expected cycles cannot
  // be determined in advance.
  public ArrayList<int[]> findAllCyclesOurs(int[] arr) {
    // An input that fails isPermutation yields an empty list, matching what the tests expect of
    // findAllCycles.
    ArrayList<int[]> result = new ArrayList<int[]>();
    // If it's not a permutation, return empty list
    if (!ArrayOfSunshine.isPermutation(arr)) return result;
    
    // Records every value already placed in some cycle; the loop ends once all arr.length values
    // are recorded.
    ArrayList<Integer> found = new ArrayList<Integer>();
    // The first cycle starts at 0; later ones start at the smallest value not yet found.
    int next = 0;
    // Repeatedly find all the cycles
    while (found.size() < arr.length) {
      // Each cycle is found from a value not yet covered, so the cycles never overlap.
      int[] cycle = ArrayOfSunshine.findOneCycle(arr, next);
      result.add(cycle);
      // Adds the cycle's values so the next search skips them.
      for (int x : cycle) found.add(x);
      // Find next unfound number
      if (found.size() < arr.length) {
        // Linear search for the lowest unfound index; with contains on a list this is quadratic,
        // which is fine at 20 or 100 elements.
        for (int i = 0; i < arr.length; i++) {
          if (!found.contains(i)) {
            next = i;
            break;
          }
        }
      }
    }
    return result;
  }
  
  

  /**
   * Given an expected and actual collection of modifiers, constructs a diff
   * string of one is missing the other has.
   */
  public static String getModifierDiff(int expected, int actual) {
    // Builds one sentence per differing flag; an empty result means none of the six checked flags
    // differ.
    String msg = "";
    
    // Example: expected public and static, actual only public; the static flags differ and actual
    // is not static, so "It should be static. " is added.
    if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
      msg += "It should " + (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
    }
    if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
      msg += "It should " + (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
    }
    if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
      msg += "It should " + (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
    }
    if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
      msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
    }
    if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
      msg += "It should " + (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
    }
    // Only six flags are compared; other bits such as abstract, synchronized or native never
    // appear in the text.
    if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
      msg += "It should " + (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";
    }
    
    return msg;
  }
  
  /**
   * Given a list of classes, produces a list of class literal representations.
   */
  private static String getTypesList(Class<?>[] types) {
    // For an empty array the result is the empty string.
    String list = "";
    if (types.length > 0) {
      // Example: [int[].class, int.class] becomes "int[].class, int.class", each name written as a
      // class literal and separated by a comma and space.
      list += types[0].getCanonicalName() + ".class";
      for (int i = 1; i < types.length; i++) {
        list += ", " + types[i].getCanonicalName() + ".class";
      }
    } else {
      return list;
    }
    return list;
  }
  
  /**
   * Checks if class mini2.ArrayOfSunshine exists.
   */
  @SpecCheckTest(order=0, msg="MISSING CLASS")
  @Test
  public void testForClasses() throws Exception {
    try {
      // Loads the class by its full name, so a class in the wrong package or with other casing
      // fails here.
      Class.forName("mini2.ArrayOfSunshine");
    } catch (ClassNotFoundException e) {
      fail("A class by the name of mini2.ArrayOfSunshine could not be found. " +
          "Check case, spelling, and that you created your class in the right package.");
    }
  }
  
  /**
   * Checks that the class, its fields, constructors and methods of
   * mini2.ArrayOfSunshine conform to the specification.
   */
  @SpecCheckTest(order=10, msg="Class does not conform to specification")
  @Test
  public void testMini2ArrayOfSunshine() throws Exception {
    Field field;
    try {
      // The class modifiers must equal exactly public, so adding final or abstract also fails this
      // check.
      Class<?> cls = Class.forName("mini2.ArrayOfSunshine");
      assertTrue("The modifiers for class mini2.ArrayOfSunshine are not correct. " + 
                 getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), 
                 Modifier.PUBLIC == cls.getModifiers());
    } catch (ClassNotFoundException e) {
      fail("A class by the name of mini2.ArrayOfSunshine could not be found. " +
          "Check case, spelling, and that you created your class in the right package.");
    }
    
    LinkedList<Field> fields = new LinkedList<Field>();
    // Lists declared fields only, inherited ones excluded, so just fields written in this class
    // are checked.
    for (Field actual : Class.forName("mini2.ArrayOfSunshine").getDeclaredFields()) {
      fields.add(actual);     
    }
    for (Field actual : fields) {
      // Static fields may be private or protected; public or package-private ones fail.
      if (Modifier.isStatic(actual.getModifiers())) {
        assertTrue(String.format("Field mini2.ArrayOfSunshine.%1$s is not in the specification. Any static fields " +
                                 "you add should be private.", 
                                 actual.getName()),
                   (Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers())));
      } else {
        // Instance fields must be private; protected is not allowed for them.
        assertTrue("Instance variables must be private. mini2.ArrayOfSunshine." + actual.getName() + " is not. ",
                   Modifier.isPrivate(actual.getModifiers()));
      }
    }
    
    List<Class<?>> exceptions = null;
    List<Class<?>> outlawedExceptions = null;
    Constructor<?> ctor;
    try {
      // Requires a declared constructor with no parameters.
      ctor = Class.forName("mini2.ArrayOfSunshine").getDeclaredConstructor();
    } catch (NoSuchMethodException e) {
      fail("You need a constructor in class mini2.ArrayOfSunshine taking 0 arguments.");
      // fail always throws, but the compiler cannot see that, so ctor must still be assigned for
      // the later use to compile.
      ctor = null; // we can only get here when the test is already failing
    }
    // The no-argument constructor must be exactly private, so callers cannot create instances of
    // the class.
    assertTrue("The modifiers for constructor mini2.ArrayOfSunshine() are not correct. " + 
               getModifierDiff(Modifier.PRIVATE, ctor.getModifiers()), 
               Modifier.PRIVATE == ctor.getModifiers());
    exceptions = Arrays.asList(ctor.getExceptionTypes());
    // With this outlawed list empty, no exception in a throws clause can fail the check below.
    outlawedExceptions = Arrays.asList(new Class<?>[]{});
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires constructor mini2.ArrayOfSunshine() to handle and not " +
                  "throw " + exception.getName() + ".", 
                  outlawedExceptions.contains(exception));
    }
    
    LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
    // Collects every declared constructor, then removes the required one, leaving only the extras.
    for (Constructor<?> actual : Class.forName("mini2.ArrayOfSunshine").getDeclaredConstructors()) {
      ctors.add(actual);
    }
    try {
      ctor = Class.forName("mini2.ArrayOfSunshine").getDeclaredConstructor();
      // Removal relies on Constructor.equals matching the same constructor from a separate lookup.
      ctors.remove(ctor);
    } catch (NoSuchMethodException e) {
    }
    for (Constructor<?> actual : ctors) {
      // An extra constructor passes if it is not public or takes no parameters; only public ones
      // with parameters fail.
      if (!Modifier.isPublic(actual.getModifiers()) || actual.getParameterTypes().length == 0) {
	  } else {
	      fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors " +
	              "you add should be private (or possibly protected).", 
	              actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
    	}
    }
    Method method;
    try {
      // Looks up the method by exact parameter types, so int[] versus Integer[] or a different
      // order counts as missing.
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("condense", int[].class, int.class);
    } catch (NoSuchMethodException e) {
      fail("You need a condense method in class mini2.ArrayOfSunshine taking 2 arguments, having " +
           "types int[], int.");
      method = null; // we can only get here when the test is already failing
    }
    assertEquals("Your method condense(int[], int) in class mini2.ArrayOfSunshine has the wrong " +
                 "return type.", int[].class, method.getReturnType());
    // Modifiers must equal public static exactly, or that combination plus abstract; adding final
    // or synchronized fails.
    assertTrue("The modifiers for method condense(int[], int) in class mini2.ArrayOfSunshine are not correct. " + 
               getModifierDiff((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT), method.getModifiers()), 
               ((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()) ||
               ((Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers()));
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?>[]{});
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method condense(int[], int) in class mini2.ArrayOfSunshine to " +
                  "handle and not throw " + exception.getName() + ".", 
                  outlawedExceptions.contains(exception));
    }
    try {
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("isPermutation", int[].class);
    } catch (NoSuchMethodException e) {
      fail("You need a isPermutation method in class mini2.ArrayOfSunshine taking 1 argument, having " +
           "type int[].");
      method = null; // we can only get here when the test is already failing
    }
    assertEquals("Your method isPermutation(int[]) in class mini2.ArrayOfSunshine has the wrong return type.", boolean.class, method.getReturnType());
    assertTrue("The modifiers for method isPermutation(int[]) in class mini2.ArrayOfSunshine are not correct. " + 
               getModifierDiff((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT), method.getModifiers()), 
               ((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()) ||
               ((Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers()));
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?>[]{});
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method isPermutation(int[]) in class mini2.ArrayOfSunshine to " +
                  "handle and not throw " + exception.getName() + ".", 
                  outlawedExceptions.contains(exception));
    }
    try {
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("longestCommonPrefix", String[].class);
    } catch (NoSuchMethodException e) {
      fail("You need a longestCommonPrefix method in class mini2.ArrayOfSunshine taking 1 argument, " +
           "having type java.lang.String[].");
      method = null; // we can only get here when the test is already failing
    }
    assertEquals("Your method longestCommonPrefix(java.lang.String[]) in class mini2.ArrayOfSunshine has the wrong return type.",
                 String.class, method.getReturnType());
    assertTrue("The modifiers for method longestCommonPrefix(java.lang.String[]) in class mini2.ArrayOfSunshine are not correct. " + 
               getModifierDiff((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT), method.getModifiers()), 
               ((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()) ||
               ((Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers()));
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?>[]{});
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method longestCommonPrefix(java.lang.String[]) in class " +
                  "mini2.ArrayOfSunshine to handle and not throw " + exception.getName() + ".", 
                  outlawedExceptions.contains(exception));
    }
    try {
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("swizzle", int[].class, int[].class);
    } catch (NoSuchMethodException e) {
      fail("You need a swizzle method in class mini2.ArrayOfSunshine taking 2 arguments, having " +
           "types int[], int[].");
      method = null; // we can only get here when the test is already failing
    }
    assertEquals("Your method swizzle(int[], int[]) in class mini2.ArrayOfSunshine has the wrong return type.", void.class, method.getReturnType());
    assertTrue("The modifiers for method swizzle(int[], int[]) in class mini2.ArrayOfSunshine are not correct. " + 
               getModifierDiff((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT), method.getModifiers()), 
               ((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()) ||
               ((Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers()));
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?>[]{});
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method swizzle(int[], int[]) in class mini2.ArrayOfSunshine to " +
                  "handle and not throw " + exception.getName() + ".", 
                  outlawedExceptions.contains(exception));
    }
    try {
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("swapFirstLast", int[].class);
    } catch (NoSuchMethodException e) {
      fail("You need a swapFirstLast method in class mini2.ArrayOfSunshine taking 1 argument, " +
           "having type int[].");
      method = null; // we can only get here when the test is already failing
    }
    assertEquals("Your method swapFirstLast(int[]) in class mini2.ArrayOfSunshine has the wrong return type.", void.class, method.getReturnType());
    assertTrue("The modifiers for method swapFirstLast(int[]) in class mini2.ArrayOfSunshine are not correct. " + 
               getModifierDiff((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT), method.getModifiers()), 
               ((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()) ||
               ((Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers()));
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?>[]{});
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method swapFirstLast(int[]) in class mini2.ArrayOfSunshine to " +
                  "handle and not throw " + exception.getName() + ".", 
                  outlawedExceptions.contains(exception));
    }
    try {
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("findOneCycle", int[].class, int.class);
    } catch (NoSuchMethodException e) {
      fail("You need a findOneCycle method in class mini2.ArrayOfSunshine taking 2 arguments, having " +
           "types int[], int.");
      method = null; // we can only get here when the test is already failing
    }
    assertEquals("Your method findOneCycle(int[], int) in class mini2.ArrayOfSunshine has the wrong return type.", int[].class, method.getReturnType());
    assertTrue("The modifiers for method findOneCycle(int[], int) in class mini2.ArrayOfSunshine are not correct. " + 
               getModifierDiff((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT), method.getModifiers()), 
               ((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()) ||
               ((Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers()));
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?>[]{});
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method findOneCycle(int[], int) in class mini2.ArrayOfSunshine to " +
                  "handle and not throw " + exception.getName() + ".", 
                  outlawedExceptions.contains(exception));
    }
    try {
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("findAllCycles", int[].class);
    } catch (NoSuchMethodException e) {
      fail("You need a findAllCycles method in class mini2.ArrayOfSunshine taking 1 argument, " +
           "having type int[].");
      method = null; // we can only get here when the test is already failing
    }
    // The return type must be exactly ArrayList, not List or another collection type.
    assertEquals("Your method findAllCycles(int[]) in class mini2.ArrayOfSunshine has the wrong return type.", ArrayList.class, method.getReturnType());
    assertTrue("The modifiers for method findAllCycles(int[]) in class mini2.ArrayOfSunshine are not correct. " + 
               getModifierDiff((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT), method.getModifiers()), 
               ((Modifier.PUBLIC | Modifier.STATIC | Modifier.ABSTRACT) == method.getModifiers()) ||
               ((Modifier.PUBLIC | Modifier.STATIC) == method.getModifiers()));
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?>[]{});
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method findAllCycles(int[]) in class mini2.ArrayOfSunshine to " +
                  "handle and not throw " + exception.getName() + ".", 
                  outlawedExceptions.contains(exception));
    }
    
    LinkedList<Method> methods = new LinkedList<Method>();
    // Gathers every declared method, then removes each required one found, leaving the extras to
    // inspect.
    for (Method m : Class.forName("mini2.ArrayOfSunshine").getDeclaredMethods()) {
      methods.add(m);
    }
    try {
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("condense", int[].class, int.class);
      // A missing method already failed earlier, so the catch blocks here only keep the removal
      // steps going.
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    try {
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("isPermutation", int[].class);
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    try {
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("longestCommonPrefix", String[].class);
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    try {
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("swizzle", int[].class, int[].class);
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    try {
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("swapFirstLast", int[].class);
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    try {
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("findOneCycle", int[].class, int.class);
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    try {
      method = Class.forName("mini2.ArrayOfSunshine").getDeclaredMethod("findAllCycles", int[].class);
      methods.remove(method);
    } catch (NoSuchMethodException e) {
    }
    for (Method m : methods) {
      // Compiler-made bridge and synthetic methods and a method named main are skipped; any
      // remaining extra that is public or package-private fails.
      if (!m.isBridge() && !m.isSynthetic() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) && (!m.getName().equals("main")))
        fail(String.format("Method mini2.ArrayOfSunshine.%1$s(%2$s) is not in the specification. Any methods " +
                           "you add should be private (or possibly protected).", 
                           m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
    }
  }
}
