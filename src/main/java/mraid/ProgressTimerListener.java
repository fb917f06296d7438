/*
 * Timer callback that drives a BaseMraidView's countdown display: each tick reports the elapsed
 * time, and finishing notifies the view's listener and hides the countdown view.
 */
package mraid;

import android.view.View;

import app.switchmap.CountdownView;

import timer.TickListener;

public final class ProgressTimerListener implements TickListener {
    public final BaseMraidView owner;

    public ProgressTimerListener(BaseMraidView owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        MraidViewListener listener = owner.getListener();
        if (listener != null) {
            listener.onTimerFinished();
        }
        CountdownView countdownView = owner.countdownView;
        if (countdownView != null) {
            countdownView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onTick(long remainingMs) {
        if (owner.countdownView != null) {
            // Elapsed time is duration minus remainingMs; with a duration of 5000 and 1200 ms
            // left, it passes 3800 of 5000.
            owner.countdownView.updateTime(owner.duration - remainingMs, owner.duration);
        }
    }
}
