/*
 * Builds a debug report from an error type, an optional key, tag and message, and request details,
 * then queues it on EndPointManager. The shorter overloads pass null for the arguments they omit,
 * and a new AdRequest3 is created when no request is given.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CrashUploader {

    private CrashUploader() {
    }

    public static void send(@NonNull ErrorType type, @Nullable String tag, @Nullable String message) {
        send(null, type, tag, message, null);
    }

    public static void send(@NonNull ErrorType type, @Nullable String message, @Nullable AdRequest3 info) {
        send(null, type, null, message, info);
    }

    public static void send(@Nullable String key, @NonNull ErrorType type, @Nullable String tag, @Nullable String message, @Nullable AdRequest3 info) {
        // A request that is passed in has its fields set on that same object.
        AdRequest3 request = info != null ? info : new AdRequest3("", null);
        request.setContentType(type);
        if (key != null) {
            request.setLtag(key);
        }
        if (tag != null) {
            request.setTag(tag);
        }
        // isEmpty covers both null and "", so an empty message leaves any existing payload as it
        // was.
        if (!TextUtils.isEmpty(message)) {
            request.setPayloadData(message);
        }
        EndPointManager.getInstance().send(new DebugReportRequest(request, null, null));
    }
}
