/*
 * Declares an empty public class that holds no fields or methods.
 */
package analytics2;

public class AnalyticsConstants {
}
