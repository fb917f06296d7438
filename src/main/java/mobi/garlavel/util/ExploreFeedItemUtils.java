/*
 * Groups int constants under the Refer annotation; SOURCE retention means the annotation is
 * discarded at compile time, leaving only the constants.
 */
package mobi.garlavel.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ExploreFeedItemUtils {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Refer {
        int SEARCH = 1;
        int EXPLORE = 2;
        int FB_MSG = 3;
        int DEEPLINK = 4;
        int MEME_SUMMARY = 5;
        int CONTENT = 7;
        int CHANNEL = 8;
    }
}
