package swipe;

/**
 * Builder for configuring {@code SwipeController}.
 * Should be used when at least one of providers/callback is changed (otherwise use {@code SwipeControllerFactory}).
 */
public class SwipeControllerBuilder {

    private SwipeController.StatusProvider statusProvider;
    private SwipeController.IndexProvider indexProvider;
    private SwipeController.SwipeCallback callback;

    /**
     * Create a configured {@code SwipeController}.
     *
     * @throws IllegalArgumentException if at least one of providers/callback missing
     */
    public SwipeController build() {
        // All three parts are required. A missing one throws IllegalArgumentException instead of
        // producing a controller that hands out null.
        if (statusProvider != null && callback != null && indexProvider != null) {
            // Each call makes a new controller. The builder keeps its values, so it can be reused.
            return new SwipeController(indexProvider, statusProvider, callback);
        } else {
            throw new IllegalArgumentException("status provider, position provider and callback should be here");
        }
    }

    /**
     * Set a custom {@code SwipeCallback} that can provide some info about actions of swiping (starting/ending).
     */
    public SwipeControllerBuilder setCallback(SwipeController.SwipeCallback callback) {
        // Setters return this for chaining. Passing null clears the value, so build() will throw.
        this.callback = callback;
        return this;
    }

    /**
     * Set a custom {@code IndexProvider} that provide info about current action on item.
     */
    public SwipeControllerBuilder setIndexProvider(SwipeController.IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
        return this;
    }

    /**
     * Set a custom {@code StatusProvider} that provide some info about state of swipe screen.
     */
    public SwipeControllerBuilder setStatusProvider(SwipeController.StatusProvider statusProvider) {
        this.statusProvider = statusProvider;
        return this;
    }
}
