/*
 * Tracks whether a UI session has expired: pause() stamps the monotonic clock, and resume() marks
 * the session expired when more than five minutes have passed since that stamp.
 */
package mobi.garlavel.app.session;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class UISession {
	private static final long SESSION_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5);

	/**
	 * Pause timestamp
	 */
	private long pausedAtMillis;
	/**
	 * If session expired.
	 */
	private boolean expired;

	/**
	 * @return true if session expired.
	 */
	public boolean isExpired() {
		return expired;
	}

	public void pause() {
		pausedAtMillis = SystemClock.elapsedRealtime();
	}

	public void resume() {
		// Expiry is sticky, and a zero stamp means the session was never paused.
		if (!isExpired() && pausedAtMillis != 0) {
			expired = SystemClock.elapsedRealtime() - pausedAtMillis > SESSION_TIMEOUT_MILLIS;
		}
	}
}
