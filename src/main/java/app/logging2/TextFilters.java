/*
 * Regex patterns for checking email, username and password-like input, character filters for
 * Android text fields, and an emoji stripper that keeps only characters the default Paint can
 * draw.
 */
package app.logging2;

import android.graphics.Paint;
import android.text.InputFilter;
import android.text.LoginFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.annotation.Nullable;
import androidx.core.graphics.PaintCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFilters
{
  public static final Pattern EMAIL_PATTERN = Pattern.compile(
      "^([\\w\\.\\-\\+])+\\@(([\\w\\-])+\\.)+([a-zA-Z0-9]{2,})$"
  );

  public static final Pattern USERNAME_PATTERN = Pattern.compile("[0-9a-zA-Z_]{4,}");

  /**
   * This pattern and the next both need six or more characters with no whitespace, plus a digit
   * here or an ASCII letter there; "abc123" passes both, "abcdef" fails this one.
   */
  public static final Pattern HAS_DIGIT_PATTERN = Pattern.compile("^(?=\\S*\\d)\\S{6,}$");

  public static final Pattern HAS_LETTER_PATTERN = Pattern.compile("^(?=\\S*[A-Za-z])\\S{6,}$");

  private static final Paint PAINT = new Paint();

  private static final Pattern EMOJI_PATTERN = Pattern.compile("([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])");

  public static class NoNewlineFilter extends LoginFilter.UsernameFilterGeneric
  {
    public NoNewlineFilter()
    {
      // Passing false makes LoginFilter drop characters that isAllowed rejects instead of keeping
      // them.
      super(false);
    }

    @Override
    public boolean isAllowed(char c)
    {
      return c != '\r' && c != '\n';
    }
  }

  public static class NonWhitespaceFilter extends LoginFilter.UsernameFilterGeneric
  {
    public NonWhitespaceFilter()
    {
      super(false);
    }

    @Override
    public boolean isAllowed(char c)
    {
      return Pattern.matches("\\S", String.valueOf(c));
    }
  }

  public static class WordCharFilter extends LoginFilter.UsernameFilterGeneric
  {
    public WordCharFilter()
    {
      super(false);
    }

    @Override
    public boolean isAllowed(char c)
    {
      // Allows the same ASCII letters, digits and underscore that USERNAME_PATTERN accepts.
      return '0' <= c && c <= '9' || 'a' <= c && c <= 'z' || 'A' <= c && c <= 'Z' || c == '_';
    }
  }

  // Once four bidi marks have been seen, strips all bidi marks from that point on.
  public static class BidiMarkFilter implements InputFilter
  {
    /**
     * Counts marks over the whole source, not just from start to end. Text before the fourth mark
     * is kept as is, marks included, and every mark from there on is removed; returning null
     * accepts the input unchanged. The tail passes through toString, so its spans are lost.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
      int bidiMarkCount = 0;
      for (int i = 0; i < source.length(); i++)
      {
        char currentChar = source.charAt(i);

        if (currentChar == '\u200F' || currentChar == '\u200E')
        {
          bidiMarkCount++;
          if (bidiMarkCount >= 4)
          {
            return new SpannableStringBuilder()
                .append(source.subSequence(0, i))
                .append(source.subSequence(i, source.length()).toString()
                    .replace(Character.toString('\u200F'), "")
                    .replace(Character.toString('\u200E'), ""));
          }
        }
      }
      return null;
    }
  }

  @Nullable
  public static String stripEmoji(@Nullable String input)
  {
    if (input == null) return null;
    if (input.isEmpty()) return input;

    if (PaintCompat.hasGlyph(PAINT, input)) return input;

    Matcher emojiMatcher = EMOJI_PATTERN.matcher(input);
    while (emojiMatcher.find())
    {
      // Because groupCount() is 1, this reads only group(0), the current whole match.
      for (int i = 0; i < emojiMatcher.groupCount(); i++)
      {
        String emojiString = emojiMatcher.group(i);

        if (!PaintCompat.hasGlyph(PAINT, emojiString))
        {
          // The matcher keeps walking the original string while input shrinks; replaceAll removes
          // every copy at once, so a later match of the same text finds nothing left to replace.
          input = input.replaceAll(emojiString, "");
        }
      }
    }
    return input;
  }
}
