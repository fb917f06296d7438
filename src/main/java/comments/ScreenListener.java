package comments;

/**
 * Load lifecycle callbacks; ScreenListenerBroadcaster relays each one to every registered
 * listener.
 */
public interface ScreenListener {
    void onLoadFailed();

    void onLoadFinished();

    void onLoadStarted();
}
