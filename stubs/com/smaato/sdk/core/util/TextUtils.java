// Stand-in for the Smaato SDK core utilities (com.smaato.sdk.core.util, not served here): the helpers that the copied Smaato unified-bidding classes call.
package com.smaato.sdk.core.util;

public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
