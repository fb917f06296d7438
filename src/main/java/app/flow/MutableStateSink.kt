/*
 * Declares a shared flow that producers write through the suspending emit or the non-suspending
 * tryEmit, which returns a Boolean.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface MutableStateSink<T> : SharedFlow<T>, FlowCollector<T> {
    fun clear()
    fun tryEmit(value: T): Boolean
    val subscriptionCount: StateFlow<Int>
    override suspend fun emit(value: T)
}
