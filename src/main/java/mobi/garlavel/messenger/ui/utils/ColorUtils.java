/*
 * Static color helpers: they replace the alpha byte of a packed ARGB int, shift hue through HSL,
 * build a three-state ColorStateList and parse color strings leniently. parseColor is the base for
 * the two other parsers, which differ only in what they return when it yields null: a random color
 * picked from the caller's array, or 0.
 */
package mobi.garlavel.messenger.ui.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import mobi.garlavel.util.GarlaVelUtils;

public class ColorUtils {

	/**
	 * Keeps the low 24 RGB bits and puts alpha in the top byte, so rgb 0xFF112233 with alpha 128
	 * gives 0x80112233. Values outside 0..255 throw instead of being masked.
	 */
	@ColorInt
	public static int setAlphaComponent(@ColorInt int rgb, @IntRange(from = 0, to = 255) int alpha) {
		if (alpha < 0 || alpha > 255) {
			throw new IllegalArgumentException("alpha must be between 0 and 255.");
		}
		//noinspection MagicNumber
		return (rgb & 0xFFFFFF) | (alpha << 24);
	}


	/**
	 * @param rgb   The rgb color
	 * @param alpha The alpha component [0..1]
	 * @return The color with the specified alpha component
	 */
	@ColorInt
	public static int setAlphaComponent(@ColorInt int rgb, @FloatRange(from = 0, to = 1) float alpha) {
		if (alpha < 0 || alpha > 1) {
			throw new IllegalArgumentException("alpha must be between 0.0 and 1.0");
		}
		// The cast truncates, so 0.5 becomes 127 and only exactly 1.0 reaches 255.
		return setAlphaComponent(rgb, (int) (alpha * 255));
	}

	private ColorUtils() {
		//Do nothing
	}

	@ColorInt
	public static int addHue(@ColorInt int color, int hue) {
		float[] hsl = new float[3];
		androidx.core.graphics.ColorUtils.colorToHSL(color, hsl);
		// Hue is clamped, not wrapped around the circle: 350 plus 20 stays at 360 instead of
		// becoming 10, and negative shifts stop at 0.
		hsl[0] = Math.max(Math.min(hsl[0] + hue, 360), 0);
		return androidx.core.graphics.ColorUtils.HSLToColor(hsl);
	}

	/**
	 * Order matters because ColorStateList picks the first state set that matches. Pressed
	 * therefore wins over focused, and the empty set, placed last, acts as the fallback.
	 */
	public static ColorStateList createColorStateList(@ColorInt int defaultColor, @ColorInt int pressColor, @ColorInt int selectColor) {
		//noinspection FeatureEnvy
		int[][] states = new int[][]{
				new int[]{android.R.attr.state_pressed},
				new int[]{android.R.attr.state_focused},
				new int[]{}
		};
		int[] colors = new int[]{
				pressColor,
				selectColor,
				defaultColor
		};
		return new ColorStateList(states, colors);
	}

	@Nullable
	public static Integer parseColor(@Nullable String colorString) {
		if (TextUtils.isEmpty(colorString)) {
			return null;
		}
		// A string without a leading '#' is first tried with one prepended, so "FF0000" parses. If
		// that fails it falls through to the raw text, which lets color names such as "red"
		// through.
		if (colorString.charAt(0) != '#') {
			String colorWithHash = "#" + colorString;
			try {
				return Color.parseColor(colorWithHash);
			}
			catch (Exception e) {
				//Do nothing
			}
		}
		try {
			return Color.parseColor(colorString);
		}
		catch (Exception e) {
			// Any parse failure yields null instead of an exception.
			return null;
		}
	}

	public static int parseColorWithRandomFallback(@Nullable String thumbFgColor, int[] colors) {
		Integer color = parseColor(thumbFgColor);
		if (color == null) {
			color = GarlaVelUtils.getRandomThumbBackgroundColor(colors);
		}
		return color;
	}

	@ColorInt
	public static int safeParseColor(@Nullable String colorString) {
		Integer color = parseColor(colorString);
		// 0 is fully transparent black, so empty or unparsable input gives an invisible color
		// rather than a crash.
		return color == null ? 0 : color;
	}
}
