/*
 * Decides whether a string is made only of code points from a fixed set of ranges, up to a given
 * count. Joiner, selector and combining code points may sit between them and are not counted.
 * hasEmojiChain walks the string by code point and hands each one to the static predicates below.
 */
package mobi.garlavel.messenger.ui.utils;

import androidx.annotation.NonNull;

public class EmojiUtils {

    /**
     * Returns false for an empty string or for any code point outside the accepted ranges.
     * emojiCount starts at 1 and is compared before it is incremented, so exactly maxEmojis
     * counted code points pass. For example, with maxEmojis 2 the third one sees 3 > 2 and fails.
     */
    public static boolean hasEmojiChain(@NonNull String emojiString, int maxEmojis) {
        int length = emojiString.length();
        if (length == 0) {
            return false;
        }
        int emojiCount = 1;
        for (int offset = 0; offset < length; ) {
            // codePointAt and charCount keep the offset on code point boundaries, so a code point
            // above 0xFFFF uses up two chars in one step.
            int codePoint = Character.codePointAt(emojiString, offset);

            int count = Character.charCount(codePoint);

            if (isZeroWidthJoiner(codePoint) || isVariationSelector(codePoint) || isCombiningSymbol(codePoint)) {
                offset += count;
                //скипаем символы которые клеют смайлы друг с другом, но сами не являются смайлами
                continue;
            }

            if (isEmojiCodePoint(codePoint)) {
                if (emojiCount++ > maxEmojis) {
                    //смайлов может быть не больше определенного количества
                    return false;
                }
                offset += count;
            } else {
                return false;
            }
        }
        return true;
    }

    public static boolean isCombiningSymbol(int codePoint) {
        return codePoint >= 8400 && codePoint <= 8447;
    }

    public static boolean isVariationSelector(int codePoint) {
        return codePoint >= 65024 && codePoint <= 65039;
    }

    public static boolean isZeroWidthJoiner(int codePoint) {
        return codePoint == 8205;
    }

    public static boolean isEmojiCodePoint(int codePoint) {
        return (codePoint >= 0x1F600 && codePoint <= 0x1F64F)
                || (codePoint >= 0x1F100 && codePoint <= 0x1F1FF)
                || (codePoint >= 0x1F200 && codePoint <= 0x1F2FF)
                || (codePoint >= 0x1F300 && codePoint <= 0x1F5FF)
                || (codePoint >= 0x1F680 && codePoint <= 0x1F6FF)
                || (codePoint >= 0x1F900 && codePoint <= 0x1F9FF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0x2460 && codePoint <= 0x24FF)
                || (codePoint >= 0x25A0 && codePoint <= 0x25FF)
                || (codePoint >= 0x2600 && codePoint <= 0x26FF)
                || (codePoint >= 0x2700 && codePoint <= 0x27BF)
                || (codePoint >= 0x3200 && codePoint <= 0x32FF);
    }
}
