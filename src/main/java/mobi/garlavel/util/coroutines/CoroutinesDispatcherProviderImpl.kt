/*
 * Maps each dispatcher of the injected provider interface onto the matching standard
 * kotlinx.coroutines dispatcher, one for main, default, IO and unconfined work.
 */
package mobi.garlavel.util.coroutines

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider

class CoroutinesDispatcherProviderImpl @Inject constructor() : CoroutinesDispatchersProvider {

    /**
     * Main.immediate runs the block at once, without re-posting it, when the caller is already on
     * the main thread.
     */
    override val mainDispatcher: CoroutineDispatcher
        get() = Dispatchers.Main.immediate

    override val defaultDispatcher: CoroutineDispatcher
        get() = Dispatchers.Default

    override val ioDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override val unconfinedDispatcher: CoroutineDispatcher
        get() = Dispatchers.Unconfined
}
