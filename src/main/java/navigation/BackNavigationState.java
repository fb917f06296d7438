/*
 * Lets a screen report whether back navigation is allowed. By default back is enabled and any
 * listener is ignored.
 */
package navigation;

public interface BackNavigationState {

    default void setStateListener(Listener stateListener) {
    }

    default boolean isBackEnabled() {
        return true;
    }

    interface Listener {
        void onStateChanged();
    }
}
