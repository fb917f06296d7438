/*
 * Holds fixed integer resource identifiers for two layouts, set once statically.
 */
package app.ids;

public final class LayoutIds {
    public static final int paywallLayoutId;
    public static final int secondaryLayoutId;

    static {
        paywallLayoutId = 2131558758;
        secondaryLayoutId = 2131558889;
    }
}
