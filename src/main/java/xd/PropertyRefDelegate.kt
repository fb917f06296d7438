/*
 * Read-only delegate that forwards every read to a bound property reference, ignoring the receiver
 * and the delegated property.
 */
package xd

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

internal class PropertyRefDelegate<T>(delegate: KProperty0<T>) : ReadOnlyProperty<Any?, T> {

    private val property = delegate

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return this.property.get()
    }
}
