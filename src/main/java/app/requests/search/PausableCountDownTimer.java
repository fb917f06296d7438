/*
 * Wraps an Android CountDownTimer with a stopped flag and an optional listener. start and cancel
 * act only when the flag allows, so repeated calls are ignored. Each start and cancel, every tick
 * and the finish are passed to the listener when one is set, and each tick also records the time
 * left.
 */
package app.requests.search;

import android.os.CountDownTimer;

import androidx.annotation.Nullable;

/**
 * Count down timer that keeps track of the remaining time.
 * Currently supports only the {@link #start()} and {@link #cancel()} methods.
 */
public class PausableCountDownTimer {
    private final CountDownTimer timer;
    private boolean stopped = true;

    // in milliseconds
    private long totalMillis;
    private long remainingMillis;

    private @Nullable CountDownTimerListener listener;

    /**
     * Example: (5000, 1000) counts the full 5000 ms down, ticking about once a second.
     */
    public PausableCountDownTimer(long totalMillis, long interval) {
        this(totalMillis, totalMillis, interval);
    }

    /**
     * Each start runs the wrapped timer for the remainingMillis given here; later ticks update the
     * field but not that length.
     */
    public PausableCountDownTimer(long totalMillis, long remainingMillis, long interval) {
        timer = new CountDownTimer(remainingMillis, interval) {
            @Override
            public void onFinish() {
                notifyFinished();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                PausableCountDownTimer.this.remainingMillis = millisUntilFinished;
                notifyTick(millisUntilFinished);
            }
        };
        this.remainingMillis = remainingMillis;
        this.totalMillis = totalMillis;
    }

    private void notifyFinished() {
        // Setting the flag on finish lets a later start run the timer again.
        stopped = true;
        if (this.listener != null) {
            listener.onFinished();
        }
    }

    private void notifyTick(long millisUntilFinished) {
        if (this.listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    public void cancel() {
        // Returns without notifying when not running, so onCancel fires only for a running timer.
        if (stopped) {
            return;
        }
        stopped = true;
        timer.cancel();
        if (this.listener != null) {
            listener.onCancel();
        }
    }

    public void setListener(@Nullable CountDownTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (!stopped) {
            return;
        }
        stopped = false;
        timer.start();
        if (this.listener != null) {
            this.listener.onStart();
        }
    }

    /**
     * Listener of events occurred in the timer.
     * All methods are optional.
     */
    public interface CountDownTimerListener {
        default void onTick(long millisUntilFinished) {}
        default void onStart() {}
        default void onFinished() {}
        default void onCancel() {}
    }
}
