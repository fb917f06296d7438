package co.`milavia`.start.commons

import androidx.annotation.CallSuper
import co.`milavia`.start.Startup

/**
 * Base class for initialization units, which initialize using Initialization object created by initialization factory.
 */
abstract class LazyStartup(
    private val getInitialization: () -> Initialization,
) : Startup {
    @CallSuper
    override suspend fun initialize() {
        // The factory is called here rather than in the constructor, so creation waits until
        // initialize runs.
        getInitialization().performInit()
    }
}
