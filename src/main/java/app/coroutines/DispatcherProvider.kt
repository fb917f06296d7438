/*
 * Supplies the coroutine dispatchers for IO, main-thread and computation work.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher


interface DispatcherProvider {

    val ioDispatcher: CoroutineDispatcher

    val mainDispatcher: CoroutineDispatcher

    val computationDispatcher: CoroutineDispatcher
}
