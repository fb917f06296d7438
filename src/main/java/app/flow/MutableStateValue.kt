/*
 * Adds a settable current value and compareAndSet to MutableStateSink.
 */
package app.flow

import kotlinx.coroutines.flow.StateFlow

interface MutableStateValue<T> : StateFlow<T>, MutableStateSink<T> {

    fun compareAndSet(expect: T, update: T): Boolean

    override var value: T

}
