/*
 * Handler bound to the main looper or the current thread's looper that swallows exceptions from
 * dispatching and handling messages. sendMessageAtTime returns false when sending throws, just as
 * it does when the queue rejects a message.
 */
package p.haeg.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class SafeHandler extends Handler {

    public SafeHandler(DeliveryThread thread) {
        // MAIN picks the main looper; any other value binds to the calling thread's looper.
        super(thread == DeliveryThread.MAIN ? Looper.getMainLooper() : Looper.myLooper());
    }

    @Override
    public void dispatchMessage(@NonNull Message msg) {
        try {
            super.dispatchMessage(msg);
        }
        catch (Exception e) {
        }
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        try {
            super.handleMessage(msg);
        }
        catch (Exception e) {

        }
    }

    @Override
    public boolean sendMessageAtTime(@NonNull Message msg, long uptimeMillis) {
        try {
            return super.sendMessageAtTime(msg, uptimeMillis);
        } catch (Exception e) {
            return false;
        }
    }
}
