/*
 * Saves exception stack traces to storage and uploads them while suppressing repeats. reportCrash
 * uploads only what saveIfNew actually saved. handleCrash files an exception under one of two
 * fixed keys according to isAppCrash, and reportSavedCrashes uploads whatever is stored under
 * both. A trace counts as a repeat when it contains the value stored under key + "_last", unless
 * more than a day has passed since the stored time.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.MibeFen;
import com.mibefen.sdk.storage.AHStorage;

import java.io.IOException;

public enum CrashReporter {
    INSTANCE;
    
    private static final String CRASH_PREFIX = "saved_";
    private static final String EXCEPTION_CRASH_KEY = CRASH_PREFIX + "exception_crash";
    private static final String APP_CRASH_KEY = CRASH_PREFIX + "a_crash";

    public void reportCrash(@NonNull Exception exp,
                           @NonNull String func,
                           @NonNull ErrorType firstError,
                           @NonNull String subErr,
                           @Nullable AdRequest3 inv) {
        if (!saveIfNew(exp, func)) {
            return;
        }

        sendSavedCrash(func, firstError, subErr, inv);
    }

    public void reportSavedCrashes(@Nullable AdRequest3 inv) {
        sendSavedCrash(EXCEPTION_CRASH_KEY, ErrorType.SDK_CRASH, "crash", inv);
        sendSavedCrash(APP_CRASH_KEY, ErrorType.APP_CRASH, "app_crash", inv);
    }

    public final boolean isAppCrash(@NonNull Exception ex) {
        // When there are fewer than two levels of cause, the result is true without scanning.
        if (ex.getCause() == null || ex.getCause().getCause() == null) {
            return true;
        }

        // Only the stack of the cause's cause is scanned; any frame whose class name starts with
        // either prefix makes the result true.
        StackTraceElement[] elements = ex.getCause().getCause().getStackTrace();
        for (StackTraceElement element : elements) {
            if (element.getClassName().startsWith("p.haeg.w") ||
                element.getClassName().startsWith("com.mibefen")) {
                return true;
            }
        }
        
        return false;
    }

    public final boolean saveIfNew(@NonNull Exception exp, @NonNull String key) {
        // IOException and its subclasses are never saved, so reportCrash does not upload them.
        if (isIoException(exp)) {
            return false;
        }
        
        String crash = ClassUtils.stackTraceToString(exp);
        if (!isNewCrash(key, crash)) {
            return false;
        }
        
        AHStorage.getInstance().saveCrash(key, crash);
        return true;
    }

    public final boolean isNewCrash(@NonNull String crashId, @NonNull String crashContent) {
        String lastCrash = AHStorage.getInstance().getString(crashId + "_last", (String) null);
        // The match is a substring test, so a new trace that contains the stored trace counts as
        // the same crash.
        boolean isNewCrash = lastCrash == null || !crashContent.contains(lastCrash);
        
        if (!isNewCrash) {
            // The default of 0 makes the elapsed time huge when no time is stored, so the trace is
            // accepted.
            long lastTime = AHStorage.getInstance().getLong(crashId + "_last_time", 0L);
            
            // We accept same exception no more than once a day
            if ((System.currentTimeMillis() - lastTime) > 86400000) {
                isNewCrash = true;
            }
        }
        
        return isNewCrash;
    }    

    public final void sendSavedCrash(@NonNull String key,
                               @NonNull ErrorType firstError,
                               @NonNull String subErr,
                               @Nullable AdRequest3 inv) {
        if (MibeFen.getContext() == null) {
            return;
        }

        String savedCrash = AHStorage.getInstance().getString(key, (String) null);

        // For the two crash types there is nothing to upload without a saved trace; other error
        // types still upload, with a null saved value.
        if (savedCrash == null && (firstError == ErrorType.SDK_CRASH || firstError == ErrorType.APP_CRASH)) {
            return;
        }

        if (inv == null) {
            // Without a request, an empty one with no SDK is built to carry the payload.
            inv = new AdRequest3("", null);
        }
        // The saved trace is cut to its first 5000 characters before upload.
        inv.setPayloadData(ClassUtils.truncate(savedCrash, 0, 5000));

        CrashUploader.send(key, firstError, subErr, "", inv);
    }

    public final boolean isIoException(Exception exp) {
        return (exp instanceof IOException);
    }


    public boolean handleCrash(@NonNull Exception exp) {
        if (!isAppCrash(exp)) {
            // An exception not matched by isAppCrash is written straight under the app-crash key.
            // This skips deduplication, replaces any earlier value, and returns false.
            AHStorage.getInstance().putString(APP_CRASH_KEY, ClassUtils.stackTraceToString(exp));
            return false;
        }

        // A matched exception goes through deduplication under the exception-crash key; the result
        // is true only when it was newly saved.
        return saveIfNew(exp, EXCEPTION_CRASH_KEY);
    }
}
