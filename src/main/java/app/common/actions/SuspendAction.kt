package app.common.actions

/**
 * One-shot suspending action.
 */
interface SuspendAction {
    /**
     * Suspends the calling coroutine until the action has finished.
     */
    suspend fun run()
}
