/*
 * Supplies the coroutine dispatchers for I/O, main and computation work, fetching each from
 * CoroutineDispatchers on every access instead of caching it.
 */
package schedulers

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import dispatchers.CoroutineDispatchers

class SchedulersProvider : DispatcherProvider {
    override val ioDispatcher: CoroutineDispatcher
        get() = CoroutineDispatchers.io()
    override val mainDispatcher: CoroutineDispatcher
        get() = CoroutineDispatchers.main()
    override val computationDispatcher: CoroutineDispatcher
        get() = CoroutineDispatchers.shared().forComputation()
}
