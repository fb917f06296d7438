/*
 * Accepts only non-empty text made entirely of lowercase ASCII letters, digits, underscores and
 * hyphens.
 */
package mobi.garlavel.messenger.util;

public class OpenChannelLinkValidator {

    public static boolean isValid(String text) {
        return text.matches("[a-z0-9_-]+");
    }

}
