/*
 * Writes "tag: message" lines to the shared CompositeLogger when enabled at construction, and
 * drops them otherwise. log uses the instance's own tag; logTagged takes any tag.
 */
package comments;

import androidx.annotation.NonNull;

import logging.CompositeLogger;

public class TaggedLogger {
    private final boolean loggingEnabled;
    private final String tag;

    public TaggedLogger(boolean z, @NonNull String str) {
        this.loggingEnabled = z;
        this.tag = str;
    }

    private void write(@NonNull String str) {
        if (this.loggingEnabled) {
            CompositeLogger.INSTANCE.log2(str);
        }
    }

    public void log(@NonNull String str) {
        logTagged(this.tag, str);
    }

    public void logTagged(@NonNull String str, @NonNull String str2) {
        // For tag "Comments" and message "loaded" this builds "Comments: loaded"; the string is
        // built even when logging is disabled.
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(": ");
        sb.append(str2);
        write(sb.toString());
    }
}
