/*
 * Two compile-time int constants, which the compiler inlines into any code that reads them.
 */
package app.resources;

// Layout resource ids.
public final class LayoutRes {

    public static final int layoutPrimary = 2131558735;

    public static final int layoutSecondary = 2131558868;
}
