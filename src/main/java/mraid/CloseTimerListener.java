/*
 * Timer callback tied to one BaseMraidView. Ticks are ignored; on finish it notifies the view's
 * listener, if one is set, and then calls the view's onCloseTimerFinished.
 */
package mraid;

import timer.TickListener;

public final class CloseTimerListener implements TickListener {
    public final BaseMraidView owner;

    public CloseTimerListener(BaseMraidView owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        MraidViewListener listener = owner.getListener();
        if (listener != null) {
            listener.onTimerFinished();
        }
        owner.onCloseTimerFinished();
    }

    @Override
    public final void onTick(long remaininMs) {}
}
