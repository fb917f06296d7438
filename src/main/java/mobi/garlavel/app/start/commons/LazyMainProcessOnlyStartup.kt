package mobi.garlavel.app.start.commons

import app.common.actions.SuspendAction

import android.content.Context

/**
 * Creates the initialization action only when initialization runs
 * and then runs it.
 */
abstract class LazyMainProcessOnlyStartup(
    context: Context,
    private val initializer: () -> SuspendAction
) : MainProcessOnlyStartup(context) {

    /**
     * initializer is called on every run and never outside the main process.
     */
    final override suspend fun performInitialize() {
        initializer().run()
    }
}
