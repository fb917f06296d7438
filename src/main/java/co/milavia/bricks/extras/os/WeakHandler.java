/*
 * A Handler that forwards each message to a Callback it holds only weakly, so it does not keep
 * that callback alive; messages are dropped when no callback is set or it was collected.
 */
package co.milavia.bricks.extras.os;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.CallSuper;

import java.lang.ref.WeakReference;

/**
 * Stores callbacks using {@link WeakReference} infrastructure.
 *
 */
public class WeakHandler extends Handler {

	private WeakReference<Callback> callbackRef;

	public WeakHandler(Looper looper) {
		super(looper);
	}

	public WeakHandler() {
	}

	@CallSuper
	@Override
	public void handleMessage(Message msg) {
		if (callbackRef == null)
			return;
		final Callback callback = callbackRef.get();
		if (callback == null)
			return;
		callback.handleMessage(msg);
	}

	@CallSuper
	public void setCallback(Callback callback) {
		// Passing null detaches the callback, after which messages are ignored.
		if (callback == null) {
			this.callbackRef = null;

		} else {
			this.callbackRef = new WeakReference<>(callback);
		}
	}

}
