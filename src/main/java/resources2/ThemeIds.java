/*
 * Holds one compile-time int constant, themeId, which the compiler inlines into callers.
 */
package resources2;

public final class ThemeIds {
    public static final int themeId = 2131951873;
}
