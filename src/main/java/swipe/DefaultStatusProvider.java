/*
 * StatusProvider that always reports not loading and not swipe-locked, as the interface defaults
 * do.
 */
package swipe;

public class DefaultStatusProvider implements SwipeController.StatusProvider {
    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isSwipeLocked() {
        return false;
    }
}
