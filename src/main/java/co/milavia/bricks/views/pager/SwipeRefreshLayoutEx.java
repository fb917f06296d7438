package co.milavia.bricks.views.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.assertion.StyleableIds;

/**
 * A SwipeRefreshLayout that keeps the refresh indicator visible for at least a configured
 * duration (1500 ms by default) after a refresh starts. A stop request that comes earlier
 * is posted until that duration has elapsed.
 */
public class SwipeRefreshLayoutEx extends SwipeRefreshLayout {

    private Runnable stopRunnable;

    private int refreshDurationMs;

    /**
     * Specifies whether the layout is enabled while no refresh is running.
     */
    private boolean enabledWhenIdle;

    /**
     * Specifies the time at which the ongoing refresh may be ended.
     */
    private long refreshEndTime;

    private Handler handler;

    public SwipeRefreshLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    /**
     * Restarts the minimum refresh duration from the current uptime.
     */
    static void resetRefreshTimer(SwipeRefreshLayoutEx layout) {
        layout.computeRefreshEndTime();
    }

    /**
     * Reads the attributes of this layout from the {@link #getContext() context}.
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            Context context = getContext();
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.SwipeRefreshLayoutEx);

            // The 1500 ms default applies both when the attribute is missing and when attrs is
            // null.
            refreshDurationMs = array.getInt(StyleableIds.SwipeRefreshLayoutEx_refreshDuration, 1500);

            array.recycle();
        } else {
            refreshDurationMs = 1500;
        }
        handler = new Handler();
        // Records the idle enabled state so that ending a refresh can restore it.
        setRefreshEnabled(true);
    }

    /**
     * Computes the earliest time at which the refresh may end.
     */
    private void computeRefreshEndTime() {
        // Uses elapsedRealtime, which keeps counting through deep sleep. Example: at 10000 ms with
        // the default duration, the refresh may end at 11500.
        refreshEndTime = SystemClock.elapsedRealtime() + refreshDurationMs;
    }

    /**
     * Sets whether the layout is enabled while no refresh is running.
     * @param enable {@code true} to enable the layout.
     */
    public void setRefreshEnabled(boolean enable) {
        enabledWhenIdle= enable;
        setEnabled(enable);
    }

    /**
     * Starts refreshing and begins the minimum refresh duration.
     */
    public void startTimedRefresh() {
        if (isRefreshing()) {
            // Already going.
            return;
        }
        // Disabled while refreshing so that a swipe cannot start a second refresh. Ending the
        // refresh restores enabledWhenIdle.
        setEnabled(false);
        setRefreshing(true);
        computeRefreshEndTime();
    }

    /**
     * Stops the refresh once the minimum duration has elapsed, otherwise posts itself again.
     */
    public void onRefreshTimeout() {
        if (!isRefreshing()) {
            // May already be off.
            return;
        }

        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime >= refreshEndTime) {
            setRefreshing(false);
            setEnabled(enabledWhenIdle);
        } else {
            // Example: with an end time of 11500 and a current time of 11000, the stop runs again
            // after 500 ms.
            handler.postDelayed(stopRunnable,
                    refreshEndTime - elapsedRealtime);
        }
        // Set to -1 in both branches, so the reposted run, or any later call, stops at once
        // because every elapsedRealtime is at least -1.
        refreshEndTime = -1L;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The null token drops every pending stop run, so none fires after detach.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        // A null listener is wrapped as well, so every refresh still restarts the timer.
        super.setOnRefreshListener(new RefreshListenerWrapper(listener));
    }

    private class RefreshListenerWrapper implements OnRefreshListener {

        private OnRefreshListener delegate;

        public RefreshListenerWrapper( OnRefreshListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onRefresh() {
            if (delegate != null) {
                // The delegate runs before the timer restarts.
                delegate.onRefresh();
            }
            // Restart the minimum refresh duration on every refresh.
            resetRefreshTimer(SwipeRefreshLayoutEx.this);
        }
    }

    {
        // The instance initializer runs before any constructor body, so the runnable exists before
        // the first post.
        stopRunnable = this::onRefreshTimeout;
    }
}
