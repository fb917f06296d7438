/*
 * Read-only delegate that asks the provider for a property reference on each read and returns that
 * property's current value.
 */
package mobi.garlavel.util.kotlin

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

internal class ProvidedProperty0Delegate<T>(private val provider: () -> KProperty0<T>) : ReadOnlyProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = provider().get()
}
