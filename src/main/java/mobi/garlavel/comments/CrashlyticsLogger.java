/*
 * Formats messages as "prefix: text" and passes them to CrashesTrackers.INSTANCE only when
 * enabled.
 */
package mobi.garlavel.comments;

import androidx.annotation.NonNull;

import mobi.garlavel.util.crashlytics.CrashesTrackers;

public class CrashlyticsLogger {

    private final boolean enabled;
    private final String tag;

    public CrashlyticsLogger(boolean enabled, @NonNull String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }

    public void log(@NonNull String prefix, @NonNull String text) {
        logToCrashlytics(prefix + ": " + text);
    }

    /**
     * Uses the constructor tag as the prefix, e.g. tag "Comments" and text "loaded" give
     * "Comments: loaded".
     */
    public void log(@NonNull String text) {
        log(tag, text);
    }

    /**
     * When disabled, the message is still built but dropped.
     */
    private void logToCrashlytics(@NonNull String text) {
        if (enabled) {
            CrashesTrackers.INSTANCE.log(text);
        }
    }

}
