/*
 * Holder whose nullable value can be read and swapped by compare-and-set.
 */
package mvi.util

interface Atomic<T> {
    val value: T?

    fun compareAndSet(expected: T?, newValue: T?): Boolean
}
