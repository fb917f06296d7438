/*
 * Drives a Glider's visibility from scroll events: a backward scroll or reaching the edge shows
 * it, a forward scroll hides it, and a scroll that ends at the edge shows it. Events do nothing
 * until start supplies a glider. onStop clears the visibility listener and drops the glider.
 * Subclasses decide what counts as the edge.
 */
package co.milavia.bricks.extras.glider;

import androidx.annotation.Nullable;

import co.milavia.bricks.extras.view.ScrollEventsListener;

public abstract class GliderLeash implements ScrollEventsListener {

    @Nullable
    protected Glider glider;

    public void start(Glider glider, @Nullable Glider.GliderVisibilityChangeListener listener) {
        this.glider = glider;
        if (listener != null) {
            glider.setVisibilityListener(listener);
        }
    }

    public void onStop() {
        if (glider != null) {
            glider.setVisibilityListener(null);
        }
        glider = null;
    }

    public void reset() {
        if (glider != null) {
            glider.show(false);
        }
    }

    @Override
    public void onScrollStarted() {
    }

    @Override
    public void onScrollEnded() {
        if (glider != null && isEdgeReached()) {
            glider.show();
        }
    }

    /**
     * Zero deltas are ignored; delta -12 shows the glider, and +12 hides it unless isEdgeReached
     * returns true.
     */
    public void onScrollDelta(int delta) {
        if (glider == null || delta == 0) {
            return;
        }
        if (delta < 0 || isEdgeReached()) {
            glider.show();
        } else {
            glider.hide();
        }
    }

    public abstract boolean isEdgeReached();
}
