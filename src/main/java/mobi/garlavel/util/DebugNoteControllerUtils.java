/*
 * Static toast helpers in which the string overload does nothing, so a message is resolved but
 * never shown.
 */
package mobi.garlavel.util;

import android.content.Context;

import androidx.annotation.StringRes;

public class DebugNoteControllerUtils {

    private DebugNoteControllerUtils() {

    }

    public static void showToastNotification(Context context, @StringRes int messageRes) {
        // Resolving the string still throws Resources.NotFoundException for an unknown id, even
        // though nothing is displayed.
        String message = context.getResources().getString(messageRes);
        showToastNotification(context, message);
    }

    public static void showToastNotification(Context context, String message) {
        // no-op
    }
}
