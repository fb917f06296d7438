package swipe;

/**
 * Extension of {@code SwipeController.SwipeHelper} for swiping at item edges.
 */
public class EdgeSwipeHelper extends SwipeController.SwipeHelper {

    public EdgeSwipeHelper(SwipeController controller) {
        super(controller);
    }

    /**
     * Supposed dragging to close/open items, that are visible now.
     *
     * @param isOpening - flag that explained which action will be provided.
     * @param position  - index of item that is a parent for swipe widget against what animation is played.
     */
    public void dragAt(boolean isOpening, int position) {
        // Positions are shifted by one, so dragAt(true, 4) starts an open at 5. False finishes the
        // open rather than starting a close.
        if (isOpening) {
            startOpen(position + 1);
        } else {
            finishOpen(position + 1);
        }
    }

    /**
     * Drag at the position and set the left swipe enabled state.
     */
    public void dragAndEnable(boolean isOpening, int position) {
        dragAt(isOpening, position);
        // The left enabled flag follows isOpening even when the start or finish was ignored.
        setLeftEnabledOnly(isOpening);
    }

    /**
     * Starts or finishes closing at position 0.
     */
    public void dragToEdge(boolean open) {
        // Always acts on position 0. Here true starts a close and false finishes it.
        if (open) {
            startClose(0);
        } else {
            finishClose(0);
        }
    }

    /**
     * Drag to the edge and enable this swipe.
     */
    public void dragToEdgeAndEnable(boolean open) {
        dragToEdge(open);
        // The right enabled flag follows open even when the start or finish was ignored.
        setRightEnabledOnly(open);
    }

    public void setLeftEnabledOnly(boolean enable) {
        setLeftEnabled(enable);
    }

    public void setRightEnabledOnly(boolean enable) {
        setRightEnabled(enable);
    }
}
