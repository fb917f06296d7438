/*
 * Enforces a one-minute wait after an SMS confirmation error by storing an uptime deadline in
 * lastSmsErrorTime; the starting value of -1 reads as no error, because uptime is never negative.
 */
package mobi.garlavel.messenger.ui.registration;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResendSmsTimeController {

    private static final long resendDelayMillis = TimeUnit.MINUTES.toMillis(1);
    long lastSmsErrorTime = -1L;

    @Inject
    public ResendSmsTimeController() {
    }

    public boolean hasSmsConfirmationError() {
        return lastSmsErrorTime > SystemClock.uptimeMillis();
    }

    public long getRestOfTime() {
        // Example: an update at uptime 10000 sets 70000, so a call at 25000 returns 45000, and a
        // call at 70000 or later returns 0.
        return hasSmsConfirmationError() ? lastSmsErrorTime - SystemClock.uptimeMillis() : 0;
    }

    public void updateLastSmsErrorTime() {
        lastSmsErrorTime = SystemClock.uptimeMillis() + resendDelayMillis;
    }
}
