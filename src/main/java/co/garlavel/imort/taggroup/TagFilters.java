/*
 * Three Android InputFilter implementations for tag text entry. Each follows the InputFilter
 * contract: returning null keeps the proposed text and returning a CharSequence replaces it. They
 * are package-private and are meant to be set on an input field's filter list.
 */
package co.garlavel.imort.taggroup;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

final class TagFilters {
    private TagFilters() {
    }

    static final class BlockAllInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Replacing every insertion with empty text blocks typing and pasting, while deletions
            // still apply because they insert nothing anyway.
            return "";
        }
    }

    static final class UnicodeSlashWInputFilter implements InputFilter {
        /**
         * UNICODE_CHARACTER_CLASS widens \w from ASCII to Unicode letters, digits and connector
         * punctuation; the space is allowed explicitly.
         */
        private static final Pattern ALLOWED = Pattern.compile("[\\w ]", Pattern.UNICODE_CHARACTER_CLASS);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder filtered = new StringBuilder(end - start);
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // Each char is tested on its own; for example, pasting "a-b c" drops the dash and
                // yields "ab c".
                if (ALLOWED.matcher(String.valueOf(c)).matches()) {
                    filtered.append(c);
                } else {
                    changed = true;
                }
            }
            // Null when nothing was removed keeps the original source, including any spans it
            // carries.
            return changed ? filtered : null;
        }
    }

    static final class FirstSpaceInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only text inserted at the very start of the field is touched; insertions anywhere
            // else pass unchanged.
            if (dstart != 0) {
                return null;
            }
            int first = start;
            // Skips leading spaces; for example, inserting "  ab" at position 0 advances first by
            // 2 and returns "ab", while an all-space insertion returns empty text.
            while (first < end && source.charAt(first) == ' ') {
                first++;
            }
            return first == start ? null : source.subSequence(first, end);
        }
    }
}
