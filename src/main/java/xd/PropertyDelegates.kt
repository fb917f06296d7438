package xd

import kotlin.properties.ReadWriteProperty

/**
 * One shared identity object compared with ===, so no value a caller stores can match it.
 */
private val UNINITIALIZED = Any()

internal fun getUninitialized(): Any {
    return UNINITIALIZED
}

/**
 * Create a new [ReadWriteProperty] delegate (which is actually an instance of internal class)
 * that stores a specified function [get] and [set].
 */
fun <T, V> createDelegate(get: (T) -> V, set: (T, V) -> Unit): ReadWriteProperty<T, V> {
    return FunctionPropertyDelegate(get, set)
}
