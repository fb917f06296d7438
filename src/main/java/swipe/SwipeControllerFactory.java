package swipe;

/**
 * Simple factory with default components.
 */
public class SwipeControllerFactory {

    public SwipeController create() {
        // Each call builds a new controller from fresh default providers and callback.
        return new SwipeController(new DefaultIndexProvider(), new DefaultStatusProvider(), new SwipeCallbackDefault());
    }
}
