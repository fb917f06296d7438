/*
 * Holds two view resource identifiers as compile-time integer constants.
 */
package app.resources8;

public final class ViewIds {

    public static final int firstViewId = 2131363189;

    public static final int secondViewId = 2131363911;
}
