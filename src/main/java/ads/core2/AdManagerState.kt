/*
 * Pairs a lifecycle stage with a flag for whether the app is in the background.
 */
package ads.core2

data class AdManagerState(val state: State, val isBackground: Boolean) {
    enum class State {
        CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED;
        /**
         * Uses declaration order, so PAUSED.isAtLeast(RESUMED) is true; isBefore is its exact
         * negation.
         */
        fun isAtLeast(state: State): Boolean {
            return compareTo(state) >= 0
        }

        fun isBefore(state: State): Boolean {
            return compareTo(state) < 0
        }
    }
    companion object {
        @JvmStatic
        fun create(state: State, isBackground: Boolean): AdManagerState {
            return AdManagerState(state, isBackground)
        }
    }
}
