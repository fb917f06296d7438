package app.coroutines

import e20.h0_2

/**
 * Groups the three dispatchers behind one interface so implementations can supply their own.
 */
interface DispatcherProvider {

    val ioDispatcher: h0_2

    val mainDispatcher: h0_2

    val computationDispatcher: h0_2
}
