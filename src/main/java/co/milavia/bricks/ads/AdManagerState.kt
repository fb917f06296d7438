/*
 * Pairs an ad manager lifecycle state with a background flag; createState is a static factory for
 * Java callers.
 */
package co.`milavia`.bricks.ads

data class AdManagerState(
    val state: State, val isBackground: Boolean
) {
    enum class State {
        CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED;

        /**
         * Declaration order decides the result, so RESUMED.isAtLeast(STARTED) is true.
         */
        fun isAtLeast(state: State): Boolean {
            return this.compareTo(state) >= 0;
        }

        fun isBefore(state: State): Boolean {
            return this.compareTo(state) < 0;
        }
    }

    companion object {
        @JvmStatic
        fun createState(state: State, isBackground: Boolean): AdManagerState =
            AdManagerState(state, isBackground)
    }
}
