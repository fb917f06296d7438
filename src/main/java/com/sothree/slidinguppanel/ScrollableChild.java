package com.sothree.slidinguppanel;

/**
 * Implemented in children that are expected to have scrollable content and thus be used in
 * scrollable panels
 */
public interface ScrollableChild {
    /**
     * Reports whether content at the given position can still scroll in the requested direction.
     */
    boolean canScrollVertically(int xPos, int yPos, boolean scrollingUp);
    boolean canBePinched();
}
