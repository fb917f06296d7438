/*
 * Normalizes a tag so it has exactly one leading '#', and colors that '#' with a span.
 */
package app.util6;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Pattern;

public final class HashtagUtils extends BaseStub {

    private static final Pattern hashtagPattern = Pattern.compile("^#*");

    public static SpannableString colorizeHashtag(String hashtag, int color) {
        SpannableString spannableString = new SpannableString(normalizeHashtag(hashtag));
        // The span 0..1 covers just the '#' that normalizeHashtag puts at index 0, even for an
        // empty tag.
        spannableString.setSpan(new ForegroundColorSpan(color), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static String normalizeHashtag(String hashtag) {
        String trimmed = hashtag.trim();
        // The pattern matches zero or more leading '#', so "##tag" and "tag" both become "#tag";
        // trimming first stops leading spaces from hiding the '#' characters.
        return hashtagPattern.matcher(trimmed).replaceFirst("#");
    }
}
