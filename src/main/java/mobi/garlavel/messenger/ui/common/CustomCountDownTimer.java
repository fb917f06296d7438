/*
 * Wraps android.os.CountDownTimer so callers get start and cancel notifications as well as ticks
 * and finish, along with the remaining time and the running state. The inner timer's callbacks
 * feed updateMillisUntilFinished and the notify methods, which forward to one optional listener. A
 * finished flag is true until start, and true again after finish or cancel, so repeated start or
 * cancel calls do nothing.
 */
package mobi.garlavel.messenger.ui.common;

import android.os.CountDownTimer;

import androidx.annotation.Nullable;

public class CustomCountDownTimer {

    /**
     * Every callback defaults to a no-op, so a listener overrides only the events it needs.
     */
    public interface CountDownTimerListener {
        default void onStart() {
        }

        default void onTick(long millisUntilFinished) {
        }

        default void onFinished() {
        }

        default void onCancel() {
        }
    }

    private final CountDownTimer countDownTimer;
    @Nullable
    private CountDownTimerListener countDownTimerListener;

    /**
     * Starts true so the first start() is accepted; only start() clears it.
     */
    private boolean finished = true;
    private long timerMax;
    /**
     * Holds the initial millisInFuture until the first tick, then the last ticked value. It is not
     * reset when the timer is restarted.
     */
    private long millisUntilFinished;

    /**
     * Uses the countdown length as timerMax too. For example, (60000, 1000) gives timerMax 60000
     * and a tick about every second.
     */
    public CustomCountDownTimer(long millisInFuture, long progress) {
        this(millisInFuture, millisInFuture, progress);
    }

    /**
     * timerMax is only stored and returned. The countdown itself runs for millisInFuture, with a
     * tick every progress milliseconds.
     */
    public CustomCountDownTimer(long timerMax, long millisInFuture, long progress) {
        countDownTimer = new CountDownTimer(millisInFuture, progress) {
            @Override
            public void onFinish() {
                onTimerFinished();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The value is stored before notifying, so a listener that calls
                // getMillisUntilFinished sees the new value.
                updateMillisUntilFinished(millisUntilFinished);
                onTimerTick(millisUntilFinished);
            }
        };
        this.millisUntilFinished = millisInFuture;
        this.timerMax = timerMax;
    }

    public void start() {
        if (!finished) {
            return;
        }
        finished = false;
        countDownTimer.start();
        notifyStarted();
    }

    public void cancel() {
        if (finished) {
            return;
        }
        finished = true;
        countDownTimer.cancel();
        notifyCanceled();
    }

    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }

    public long getTimerMax() {
        return timerMax;
    }

    public boolean isFinished() {
        return finished;
    }

    private void updateMillisUntilFinished(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }

    public void setCountDownTimerListener(@Nullable CountDownTimerListener countDownTimerListener) {
        this.countDownTimerListener = countDownTimerListener;
    }

    private void onTimerFinished() {
        notifyFinished();
    }

    private void onTimerTick(long millisUntilFinished) {
        notifyTick(millisUntilFinished);
    }

    private void notifyTick(long millisUntilFinished) {
        if (countDownTimerListener != null) {
            countDownTimerListener.onTick(millisUntilFinished);
        }
    }

    private void notifyFinished() {
        // Set here so a timer that has finished can be started again.
        finished = true;
        if (countDownTimerListener != null) {
            countDownTimerListener.onFinished();
        }
    }

    private void notifyStarted() {
        if (countDownTimerListener != null) {
            countDownTimerListener.onStart();
        }
    }

    private void notifyCanceled() {
        if (countDownTimerListener != null) {
            countDownTimerListener.onCancel();
        }
    }
}
