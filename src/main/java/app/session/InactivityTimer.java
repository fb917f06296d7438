package app.session;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Таймер неактивности: проставляет флаг, когда с момента старта прошло больше таймаута.
 * <b>Не потокобезопасный</b>
 */
public class InactivityTimer {

    /**
     * Five minutes is 300000 ms; expiry needs strictly more than that.
     */
    private static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5);

    private long lastTimestamp;
    private boolean expired;

    /**
     * Истёк ли таймаут неактивности.
     */
    public boolean isExpired() {
        return expired;
    }

    /**
     * Старт отсчёта таймаута неактивности.
     */
    public void start() {
        lastTimestamp = SystemClock.elapsedRealtime();
    }

    /**
     * Проверка свершился ли таймаут неактивности.
     */
    public void checkExpired() {
        // A lastTimestamp of 0 means start() was never called. Once expired is set it stays true,
        // because start() does not clear it.
        if (!isExpired() && lastTimestamp != 0) {
            expired = SystemClock.elapsedRealtime() - lastTimestamp > TIMEOUT_MILLIS;
        }
    }
}
