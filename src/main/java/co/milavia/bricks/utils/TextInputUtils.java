/*
 * Holds validation patterns for email, nickname and password text, a helper that strips emoji the
 * default Paint cannot draw, and InputFilter classes for EditText fields. The three LoginFilter
 * subclasses differ only in their per-character isAllowed rule. getCaptionFilters pairs the
 * line-break filter with a length limit. UnicodeRTLAndLTRFilter limits runs of direction marks in
 * the inserted text.
 */
package co.milavia.bricks.utils;

import android.graphics.Paint;
import android.text.InputFilter;
import android.text.LoginFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.annotation.Nullable;
import androidx.core.graphics.PaintCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextInputUtils {
    /**
     * Needs a local part of word characters, dots, hyphens or plus signs, then one or more domain
     * labels each ending in a dot, then a final label of two or more ASCII letters or digits.
     */
    public static final Pattern emailPattern = Pattern.compile("^([\\w\\.\\-\\+])+\\@(([\\w\\-])+\\.)+([a-zA-Z0-9]{2,})$");
    public static final Pattern nickPattern = Pattern.compile("[0-9a-zA-Z_]{4,}");
    /**
     * Both password patterns need six or more non-whitespace characters; the lookahead adds at
     * least one ASCII letter here and at least one digit in the next one.
     */
    public static final Pattern passLettersPattern = Pattern.compile("^(?=\\S*[A-Za-z])\\S{6,}$");
    public static final Pattern passDigitsPattern = Pattern.compile("^(?=\\S*\\d)\\S{6,}$");
    private static final Pattern emojiPattern = Pattern.compile("(["
            +"\\u20a0-\\u32ff"
            +"\\ud83c\\udc00-\\ud83d\\udeff"
            +"\\udbb9\\udce5-\\udbb9\\udcee"
            +"])");

    private static final Paint paint = new Paint();

    /**
     * Null and empty input come back unchanged, and so does text the paint can draw as a whole,
     * which skips the per-match scan.
     */
    @Nullable
    public static String eraseUnsupportedEmoji(@Nullable String originalText) {
        if (originalText == null) return null;

        if (originalText.isEmpty())
            return originalText;

        if (PaintCompat.hasGlyph(paint, originalText))
            return originalText;

        Matcher matcher = emojiPattern.matcher(originalText);

        String text = originalText;

        // Each match within the listed ranges that the paint has no glyph for is removed from
        // every place it occurs in the text.
        while (matcher.find()) {
            for (int i = 0; i < matcher.groupCount(); i++) {
                String unicode = matcher.group(i);
                if (!PaintCompat.hasGlyph(paint, unicode))
                    text = text.replaceAll(unicode, "");
            }
        }

        return text;
    }

    /**
     * Creates array of Filters for video caption EditView.
     * It forbids line breaks and cuts out input over maxLength.
     */
    public static InputFilter[] getCaptionFilters(int maxLength) {
        // Line breaks are removed first, then the length cut applies to what is left.
        return new InputFilter[]{new SingleLineInputFilter(), new InputFilter.LengthFilter(maxLength)};
    }

    public static class UsernameFilter extends LoginFilter.UsernameFilterGeneric {

        public UsernameFilter() {
            // Passing false makes the filter drop disallowed characters instead of keeping them.
            super(false);
        }

        @Override
        public boolean isAllowed(char c) {
            return ('0' <= c && c <= '9') ||
                    ('a' <= c && c <= 'z') ||
                    ('A' <= c && c <= 'Z')  ||
                    c == '_';
        }
    }

    public static class NoWhitespacesInputFilter extends LoginFilter.UsernameFilterGeneric {

        public NoWhitespacesInputFilter() {
            super(false);
        }

        @Override
        public boolean isAllowed(char c) {
            return Pattern.matches("\\S", String.valueOf(c));
        }
    }

    public static class SingleLineInputFilter extends LoginFilter.UsernameFilterGeneric {

        public SingleLineInputFilter() {
            super(false);
        }

        @Override
        public boolean isAllowed(char c) {
            return c != '\r' && c != '\n';
        }
    }

    public static class UnicodeRTLAndLTRFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Returns null to accept the source as is; from the fourth mark in the source on,
            // every mark is dropped, so "a" plus four marks plus "b" becomes "a", three marks,
            // "b".
            int sequenceLength = 4;
            int quantity = 0;
            for (int i = 0; i < source.length(); i++) {
                char currentChar = source.charAt(i);
                if ((currentChar == '\u200F' || currentChar == '\u200E') && ++quantity >= sequenceLength) {
                    CharSequence start1 = source.subSequence(0, i);
                    String end1 = source.subSequence(i, source.length()).toString();
                    String resultEnd = end1
                            .replace(Character.toString('\u200F'), "")
                            .replace(Character.toString('\u200E'), "");
                    return new SpannableStringBuilder().append(start1).append(resultEnd);
                }
            }

            return null;
        }
    }
}
