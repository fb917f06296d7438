/*
 * Two layout resource ids kept as constants; being static final ints, they are inlined where they
 * are used.
 */
package app.resources4;

public final class LayoutResourceIds {
    public static final int primaryLayoutId = 2131558768;
    public static final int secondaryLayoutId = 2131559224;
}
