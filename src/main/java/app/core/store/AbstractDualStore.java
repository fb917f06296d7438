/*
 * Base class that keeps a left and a right SwipeController for subclasses. Both are fixed when the
 * object is constructed.
 */
package app.core.store;

import swipe.SwipeController;

public abstract class AbstractDualStore {
    protected final SwipeController left;
    protected final SwipeController right;

    public AbstractDualStore(SwipeController leftController, SwipeController rightController) {
        this.left = leftController;
        this.right = rightController;
    }
}
