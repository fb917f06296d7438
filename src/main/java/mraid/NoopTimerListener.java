/*
 * Timer callback whose tick and finish only call getClass on the owner, which throws
 * NullPointerException when the owner is null.
 */
package mraid;

import timer.TickListener;

public final class NoopTimerListener implements TickListener {
    public final BaseMraidView owner;

    public NoopTimerListener(BaseMraidView owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        owner.getClass();
    }

    @Override
    public final void onTick(long remainingMs) {
        owner.getClass();
    }
}
