/*
 * Holds the style attribute id that TagViewGroup's two-argument constructor passes on.
 */
package co.garlavel.imort.taggroup;

public final class DefaultStyles {
    public static final int defaultStyleAttr;

    static {
        defaultStyleAttr = 2130970044;
    }
}
