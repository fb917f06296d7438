/*
 * Wraps a ValueCallback so that exceptions from it are logged and reported to CrashReporter, and
 * OutOfMemoryError is logged. Only the first onReceiveValue reaches the wrapped callback.
 */
package p.haeg.adapter;

import android.webkit.ValueCallback;

import androidx.annotation.Nullable;

public class ValueCallbackWrapper<T> implements ValueCallback<T> {

    public ValueCallback<T> callback;

    public ValueCallbackWrapper(@Nullable ValueCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(T s) {
        try {
            if (callback != null) {
                callback.onReceiveValue(s);
            }
        } catch (Exception e) {
            SdkLogger.logException(e);
            CrashReporter.INSTANCE.reportCrash(e, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null);
        } catch (OutOfMemoryError e) {
            SdkLogger.logThrowable(e);
        } finally {
            // Dropped even after a failure, so every later value is ignored.
            callback = null;
        }
    }
}
