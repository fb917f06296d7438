/*
 * Countdown view that shows the remaining time as six digit TextViews, two each for hours, minutes
 * and seconds. setCountDownTimer stores an absolute target time and restarts a tick on the main
 * looper. Each tick recomputes the remaining time from the wall clock and, while more than a
 * second remains, schedules itself again one second later. It then redraws the digits and reports
 * the value to the optional Callback. Changes in view or window visibility start or stop the tick,
 * and detaching from the window cancels it.
 */
package mobi.garlavel.main.menu;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.milavia.bricks.extras.os.WeakHandler;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;

public class TimerLinearLayout extends LinearLayout {
    private static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1);

    private final WeakHandler handler;
    private final Runnable tickRunnable;
    /**
     * Last value computed by the tick; it is 0 once the countdown has finished.
     */
    private long remainingMillis;
    /**
     * Absolute wall-clock time compared with System.currentTimeMillis(). It stays 0 until
     * setCountDownTimer is called, so a tick before that shows all zeros.
     */
    private long targetTimeMillis;
    private Callback callback;
    private final Calendar calendar;
    @BindView(R.id.hours1)
    TextView hours1;

    @BindView(R.id.hours2)
    TextView hours2;

    @BindView(R.id.minutes1)
    TextView minutes1;

    @BindView(R.id.minutes2)
    TextView minutes2;

    @BindView(R.id.seconds1)
    TextView seconds1;

    @BindView(R.id.seconds2)
    TextView seconds2;

    public TimerLinearLayout(Context context) {
        this(context, null);
    }

    public TimerLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        handler = new WeakHandler(Looper.getMainLooper());
        // The runnable holds the layout only through a WeakReference, so a queued tick does not
        // keep the view itself reachable.
        tickRunnable = new TickRunnable(this);

        remainingMillis = 0;
        targetTimeMillis = 0;

        // The remaining duration is treated as a time since the epoch, and GMT removes any zone
        // offset so the fields equal the duration. Only HOUR_OF_DAY is read, so 25 hours shows as
        // 01:00:00.
        calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    }

    private void restartTicking() {
        // Removing the tick before posting keeps at most one tick chain queued, so repeated calls
        // do not make the countdown run faster.
        handler.removeCallbacks(tickRunnable);
        handler.post(tickRunnable);
    }

    private void setTime(long millis) {
        // The digit views are bound on first use; a null hours1 means binding has not happened
        // yet.
        if (hours1 == null) {
            ButterKnife.bind(this);
        }
        if (millis > 0) {
            calendar.setTimeInMillis(millis);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);
            int seconds = calendar.get(Calendar.SECOND);

            int temp;
            // Example: 3 725 000 ms is 1 h 2 min 5 s, so the six digits read 0 1 0 2 0 5.
            temp = hours / 10;
            hours1.setText(String.valueOf(temp));
            temp = hours % 10;
            hours2.setText(String.valueOf(temp));

            temp = minutes / 10;
            minutes1.setText(String.valueOf(temp));
            temp = minutes % 10;
            minutes2.setText(String.valueOf(temp));

            temp = seconds / 10;
            seconds1.setText(String.valueOf(temp));
            temp = seconds % 10;
            seconds2.setText(String.valueOf(temp));
        } else {
            hours1.setText("0");
            hours2.setText("0");

            minutes1.setText("0");
            minutes2.setText("0");

            seconds1.setText("0");
            seconds2.setText("0");
        }

        // The callback receives the same millis that was drawn, including the final 0.
        if (callback != null) {
            callback.onTimeChanged(millis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tickRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Acts when this view itself changes, or when an ancestor changes while this view is
        // VISIBLE. Hiding the ancestor stops the tick, and showing it again restarts the tick.
        if (changedView == this || getVisibility() == VISIBLE) {
            if (visibility == VISIBLE) {
                restartTicking();
            } else {
                handler.removeCallbacks(tickRunnable);
            }
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Acts only when the window visibility differs from the view's own visibility.
        if (getVisibility() != visibility) {
            if (visibility == VISIBLE) {
                restartTicking();
            } else {
                removeCallbacks(tickRunnable);
            }
        }

        super.onWindowVisibilityChanged(visibility);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Takes an absolute time in epoch milliseconds, not a duration; the first tick runs on the
     * next pass of the main loop.
     */
    public void setCountDownTimer(long targetTimeMillis) {
        this.targetTimeMillis = targetTimeMillis;
        restartTicking();
    }

    public interface Callback {
        void onTimeChanged(long remainingMillis);
    }

    private static class TickRunnable implements Runnable {
        private final WeakReference<TimerLinearLayout> layoutRef;

        public TickRunnable(TimerLinearLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void run() {
            TimerLinearLayout layout = layoutRef.get();
            if (layout != null) {
                // The remaining time is recomputed from the clock on every tick rather than
                // decremented, so late ticks do not pile up error. Example: 10 500 ms left is
                // drawn and the tick is posted again; at 900 ms left the value becomes 0 and no
                // further tick is posted.
                layout.remainingMillis = layout.targetTimeMillis - System.currentTimeMillis();
                if (layout.remainingMillis <= ONE_SECOND_MILLIS) {
                    layout.remainingMillis = 0;
                } else {
                    layout.handler.postDelayed(this, ONE_SECOND_MILLIS);
                }
                layout.setTime(layout.remainingMillis);

                // Forces the view to VISIBLE, so a countdown started on a hidden view is shown by
                // its first tick.
                if (layout.getVisibility() != VISIBLE) {
                    layout.setVisibility(VISIBLE);
                }
            }
        }
    }
}
