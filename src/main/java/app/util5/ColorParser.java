/*
 * Static pass-throughs to ColorUtils: parse and the one-argument parseColor both return
 * ColorUtils.parseColor's result unchanged, and each other method hands its arguments straight to
 * the matching ColorUtils call.
 */
package app.util5;

import android.content.res.ColorStateList;

import mobi.garlavel.messenger.ui.utils.ColorUtils;

/**
 * Colour strings from the server ("#rrggbb" or "rrggbb"); an unparsable string gives null.
 */
public final class ColorParser {

    private ColorParser() {
    }

    public static Integer parse(String color) {
        return ColorUtils.parseColor(color);
    }

    public static Integer parseColor(String color) {
        return ColorUtils.parseColor(color);
    }

    /**
     * Returns a plain int rather than a nullable Integer; how the string and fallbackColors are
     * weighed against each other is left to ColorUtils.
     */
    public static int parseColor(String color, int[] fallbackColors) {
        return ColorUtils.parseColorWithRandomFallback(color, fallbackColors);
    }

    public static int withAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static ColorStateList createColorStateList(int defaultColor, int pressColor, int selectColor) {
        return ColorUtils.createColorStateList(defaultColor, pressColor, selectColor);
    }
}
