/*
 * Property delegate that forwards reads and writes to a bound mutable property reference, so the
 * delegating property always mirrors its target. The owner and property arguments are not
 * consulted.
 */
package mobi.garlavel.util.kotlin

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

internal class MutableProperty0Delegate<T>(private val delegate: KMutableProperty0<T>) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = delegate.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        delegate.set(value)
    }
}
