/*
 * Mutable property delegate that calls the provider on every read and every write, so each access
 * may reach a different target property. The owner and property arguments are not consulted.
 */
package mobi.garlavel.util.kotlin

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

internal class ProvidedMutableDelegate<T>(private val provider: () -> KMutableProperty0<T>) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = provider().get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        provider().set(value)
    }
}
