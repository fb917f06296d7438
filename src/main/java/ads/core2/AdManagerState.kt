package ads.core2

data class AdManagerState(val state: LifecycleState, val isBackground: Boolean) {
    /**
     * Declaration order is lifecycle order; isAtLeast and isBefore compare ordinals, so reordering
     * constants changes their results.
     */
    enum class LifecycleState {
        CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED;
        fun isAtLeast(state: LifecycleState): Boolean {
            return compareTo(state) >= 0
        }

        fun isBefore(state: LifecycleState): Boolean {
            return compareTo(state) < 0
        }
    }
    companion object {
        @JvmStatic
        fun create(state: LifecycleState, isBackground: Boolean): AdManagerState {
            return AdManagerState(state, isBackground)
        }
    }
}
