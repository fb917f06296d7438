/*
 * Orders longs in descending order: compare(5, 3) is -1, compare(3, 5) is 1, and equal values give
 * 0.
 */
package co.milavia.bricks.extras.utils;

public class CompareUtils {

    public static int compare(long lhs, long rhs) {
        if (lhs > rhs) return -1;
        if (rhs > lhs) return 1;
        return 0;
    }

}
