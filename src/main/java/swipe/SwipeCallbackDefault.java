package swipe;

/**
 * Default implementation of {@code SwipeCallback}
 */
public class SwipeCallbackDefault implements SwipeController.SwipeCallback {

    /**
     * Both overrides do nothing, exactly matching the interface defaults.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }
}
