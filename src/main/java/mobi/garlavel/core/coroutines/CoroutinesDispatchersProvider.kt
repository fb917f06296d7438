/*
 * Supplies the io, main, default and unconfined coroutine dispatchers through one interface, so
 * callers do not name them directly.
 */
package mobi.garlavel.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutinesDispatchersProvider {

    val ioDispatcher: CoroutineDispatcher

    val mainDispatcher: CoroutineDispatcher

    val defaultDispatcher: CoroutineDispatcher

    val unconfinedDispatcher: CoroutineDispatcher
}
