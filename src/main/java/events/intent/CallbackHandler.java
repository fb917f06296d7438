/*
 * A Handler that passes each message it receives on to a callback it holds only weakly, so the
 * handler never keeps that callback alive. Messages are dropped when no callback is set or when
 * the callback has been garbage collected.
 */
package events.intent;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class CallbackHandler extends Handler {
	private WeakReference<Callback> callbackRef;

	public CallbackHandler() {
	}

	public CallbackHandler(Looper looper) {
		super(looper);
	}

	/**
	 * A null argument clears the reference, so later messages are ignored until a new callback is
	 * set.
	 */
	public void setCallback(@Nullable Callback callback) {
		if (callback == null) {
			callbackRef = null;
		} else {
			callbackRef = new WeakReference<>(callback);
		}
	}

	@Override
	public void handleMessage(Message msg) {
		if (callbackRef == null) {
			return;
		}
		// get() returns null once the callback has been collected, and the message is then
		// silently discarded.
		Callback callback = callbackRef.get();
		if (callback != null) {
			callback.handleMessage(msg);
		}
	}
}
