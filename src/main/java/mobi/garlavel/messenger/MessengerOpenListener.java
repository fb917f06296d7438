package mobi.garlavel.messenger;

/**
 * Listener that captures start and finish Messenger window.
 */
public interface MessengerOpenListener {

    /**
     * Both callbacks default to doing nothing, so an implementer overrides only the one it needs.
     */
    default void onMessengerOpened() {}

    default void onMessengerLeaved() {}
}
