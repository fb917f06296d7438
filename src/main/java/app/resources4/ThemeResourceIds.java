/*
 * One theme resource id kept as a constant, inlined wherever it is read.
 */
package app.resources4;

public final class ThemeResourceIds {
    public static final int themeId = 2132018357;
}
