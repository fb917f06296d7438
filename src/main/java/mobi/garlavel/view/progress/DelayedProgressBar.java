/*
 * A progress wheel that shows itself only after a configured delay but hides at once, so a hide
 * that arrives before the delay ends stops the wheel from ever appearing. At most one visibility
 * change is pending at a time, held as a task on a main-looper handler. Scheduling a change or
 * calling setVisibility cancels the previous task, and detaching from the window drops it. Each
 * applied change is reported to the optional VisibilityCallback. resetPendingVisibility records a
 * show to replay later through restorePendingVisibility, which goes through the same delay.
 */
package mobi.garlavel.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Looper;
import android.util.AttributeSet;

import com.americasbestpics.R;

import app.deviceid.EditTextAttrs;
import events.intent.CallbackHandler;

public class DelayedProgressBar extends ProgressWheel {

    private final CallbackHandler handler;
    private final int delayMillis;

    // visibility to restore later; -1 when there is nothing to restore
    private int pendingVisibility = -1;
    private Runnable pendingVisibilityTask;

    private VisibilityCallback visibilityCallback;

    public DelayedProgressBar(Context context) {
        this(context, null, R.attr.delayedProgressStyle);
    }

    public DelayedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.delayedProgressStyle);
    }

    public DelayedProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, EditTextAttrs.resources, defStyle, 0);
        // The delay is the first attribute of EditTextAttrs.resources in the style, or 0 when
        // absent, in which case the show is simply posted.
        delayMillis = a.getInteger(0, 0);
        a.recycle();
        handler = new CallbackHandler(Looper.getMainLooper());
    }

    private void applyVisibility(final int visibility) {
        super.setVisibility(visibility);
        pendingVisibilityTask = null;
        notifyVisibilityCallback(visibility);
    }

    private void notifyVisibilityCallback(int visibility) {
        if (visibilityCallback != null) {
            visibilityCallback.onVisibilityChanged(visibility);
        }
    }

    private void scheduleVisibility(int targetVisibility, long delayMillis) {
        cancelPendingVisibility();
        // This check runs after cancelling, so asking for the current state still drops an older
        // pending change. Example: with the view visible and a GONE pending, scheduling VISIBLE
        // cancels the hide and returns.
        if (getVisibility() == targetVisibility) {
            return;
        }

        pendingVisibilityTask = () -> applyVisibility(targetVisibility);
        handler.postDelayed(pendingVisibilityTask, delayMillis);
    }

    public void cancelPendingVisibility() {
        if (pendingVisibilityTask != null) {
            handler.removeCallbacksAndMessages(null);
            pendingVisibilityTask = null;
        }
    }

    public boolean hasPendingVisibility() {
        return pendingVisibilityTask != null;
    }

    public void resetPendingVisibility() {
        if (getVisibility() == VISIBLE) {
            return;
        }

        pendingVisibility = VISIBLE;
    }

    public void setVisibilityDelayed(int visibility, long delayMills) {
        scheduleVisibility(visibility, delayMills);
    }

    public void restorePendingVisibility() {
        if (pendingVisibility >= 0) {
            setVisibility(pendingVisibility);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelPendingVisibility();
    }

    @Override
    public void setVisibility(int visibility) {
        cancelPendingVisibility();

        // Any explicit call discards a visibility remembered by resetPendingVisibility.
        pendingVisibility = -1;
        if (getVisibility() == visibility) {
            return;
        }

        // Example with a 500 ms delay: setVisibility(VISIBLE) at 0 and then GONE at 300 removes
        // the task, so the wheel never appears.
        if (visibility == VISIBLE) {
            if (pendingVisibilityTask != null) {
                return;
            }

            scheduleVisibility(VISIBLE, delayMillis);
        } else {
            cancelPendingVisibility();
            super.setVisibility(visibility);
            notifyVisibilityCallback(visibility);
        }
    }

    public void setVisibilityCallback(VisibilityCallback visibilityCallback) {
        this.visibilityCallback = visibilityCallback;
    }

    /**
     * Skips the delay and does not cancel a pending task, so a scheduled change can still apply
     * afterwards.
     */
    public void setVisibilityInstantly(int visibility) {
        super.setVisibility(visibility);
        notifyVisibilityCallback(visibility);
    }

    public interface VisibilityCallback {

        void onVisibilityChanged(int visibility);
    }
}
