/*
 * Builds Spannable text: a colored range, a medium sans-serif prefix, a whole-text clickable link
 * with an optional underline, and several spans applied to one range. Each builder copies the
 * input into a new spannable and returns it.
 */
package mobi.garlavel.messenger.ui.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class SpannableUtils {

	/**
	 * One span instance is shared by every string that getMediumTypefaceSpan returns.
	 */
	private static final TypefaceSpan mediumTypeface = new TypefaceSpan("sans-serif-medium");

	public static Spannable getColorSpan(String str, @ColorInt int color, int start, int end) {
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
		Spannable newForwardText = new SpannableString(str);
		// start and end must lie within str. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
		// edge uncolored.
		newForwardText.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return newForwardText;
	}

	public static Spannable getColorSpan(String str, @ColorInt int color) {
		return getColorSpan(str, color, 0, str.length());
	}

	private SpannableUtils() {
	}

	public static Spannable getMediumTypefaceSpan(String str, int end) {
		Spannable newForwardText = new SpannableString(str);
		// Covers characters 0 through end-1.
		newForwardText.setSpan(mediumTypeface, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return newForwardText;
	}

	@NonNull
	public static Spannable makeTextClickable(@NonNull CharSequence text, boolean showUnderline, Runnable onClick) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		builder.setSpan(new ClickableSpan() {

			@Override
			public void onClick(@NonNull View widget) {
				onClick.run();
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				super.updateDrawState(ds);
				// Runs after the default link styling, so this flag overrides its underline.
				ds.setUnderlineText(showUnderline);
			}
		}, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return builder;
	}

	public static void setSpans(Spannable text, int start, int end, int flags, Object... spans) {
		for (Object span : spans) {
			// Every span gets the same range and flags. Passing one span object twice only moves
			// it.
			text.setSpan(span, start, end, flags);
		}
	}
}
