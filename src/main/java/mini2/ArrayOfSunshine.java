package mini2;

import java.util.ArrayList;

/**
 * Static methods on arrays: prefixes, swaps, swizzles, sums of runs, and the
 * cycles of permutations.
 */
public class ArrayOfSunshine {

  /**
   * No instances: every method is static.
   */
  private ArrayOfSunshine() {
  }

  /**
   * Returns the longest prefix that all the strings share; an empty string for
   * an empty array or when they share none.
   */
  public static String longestCommonPrefix(String[] arr) {
    if (arr.length == 0) {
      return "";
    }
    String prefix = arr[0];
    for (String s : arr) {
      while (!s.startsWith(prefix)) {
        prefix = prefix.substring(0, prefix.length() - 1);
      }
    }
    return prefix;
  }

  /**
   * Swaps the first half of the array with its last half, each half keeping its
   * order; with an odd length the middle element stays where it is.
   */
  public static void swapFirstLast(int[] arr) {
    int half = arr.length / 2;
    for (int i = 0; i < half; i++) {
      int temp = arr[i];
      arr[i] = arr[arr.length - half + i];
      arr[arr.length - half + i] = temp;
    }
  }

  /**
   * Sets each arr[i] to the old arr[swizzler[i]]; leaves arr as it was when
   * the lengths differ or an index of swizzler is out of range.
   */
  public static void swizzle(int[] arr, int[] swizzler) {
    if (arr.length != swizzler.length) {
      return;
    }
    for (int index : swizzler) {
      if (index < 0 || index >= arr.length) {
        return;
      }
    }
    int[] old = arr.clone();
    for (int i = 0; i < arr.length; i++) {
      arr[i] = old[swizzler[i]];
    }
  }

  /**
   * Returns the sums of each run of k consecutive elements from the start,
   * dropping a trailing part shorter than k.
   */
  public static int[] condense(int[] arr, int k) {
    int[] sums = new int[arr.length / k];
    for (int i = 0; i < sums.length * k; i++) {
      sums[i / k] += arr[i];
    }
    return sums;
  }

  /**
   * Returns true when the array holds each of 0 to n-1 exactly once.
   */
  public static boolean isPermutation(int[] arr) {
    boolean[] seen = new boolean[arr.length];
    for (int value : arr) {
      if (value < 0 || value >= arr.length || seen[value]) {
        return false;
      }
      seen[value] = true;
    }
    return true;
  }

  /**
   * Returns the cycle of the permutation from start: start, arr[start],
   * arr[arr[start]], ... up to the element before start comes back; null when
   * arr is not a permutation or start is out of range.
   */
  public static int[] findOneCycle(int[] arr, int start) {
    if (!isPermutation(arr) || start < 0 || start >= arr.length) {
      return null;
    }
    int length = 1;
    for (int i = arr[start]; i != start; i = arr[i]) {
      length++;
    }
    int[] cycle = new int[length];
    cycle[0] = start;
    for (int i = 1; i < length; i++) {
      cycle[i] = arr[cycle[i - 1]];
    }
    return cycle;
  }

  /**
   * Returns every cycle of the permutation, each once; an empty list when arr
   * is not a permutation.
   */
  public static ArrayList<int[]> findAllCycles(int[] arr) {
    ArrayList<int[]> cycles = new ArrayList<int[]>();
    if (!isPermutation(arr)) {
      return cycles;
    }
    boolean[] found = new boolean[arr.length];
    for (int start = 0; start < arr.length; start++) {
      if (!found[start]) {
        int[] cycle = findOneCycle(arr, start);
        for (int i : cycle) {
          found[i] = true;
        }
        cycles.add(cycle);
      }
    }
    return cycles;
  }
}
