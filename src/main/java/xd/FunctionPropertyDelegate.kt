package xd

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that reads its value with [get] on first access, caches it
 * and passes every assigned value to [set].
 */
internal class FunctionPropertyDelegate<T, V>(
    private val get: (T) -> V,
    private val set: (T, V) -> Unit,
) : ReadWriteProperty<T, V> {

    /**
     * Sentinel tells "never read" apart from a cached null, so a null returned by get is kept and
     * get runs only once.
     */
    private var value: Any? = getUninitialized()

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value === getUninitialized()) {
            value = get(thisRef)
        }

        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
        this.value = value
        set(thisRef, value)
    }
}
