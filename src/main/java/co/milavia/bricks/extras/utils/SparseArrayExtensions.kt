/*
 * Exposes a SparseArrayCompat as Kotlin Iterables of key-value pairs, keys or values without
 * copying it. Each wraps the array in a TransformingIterator together with a lambda that turns an
 * index into the element through keyAt or valueAt. Every iterator() call builds a fresh iterator,
 * so the same Iterable can be walked again and reads the array as it is at that time.
 */
package co.`milavia`.bricks.extras.utils

import androidx.collection.SparseArrayCompat
import androidx.core.util.Pair
import common.extras.collections.sparse.iterators.TransformingIterator

fun <T> SparseArrayCompat<T>.iterable(): Iterable<Pair<Int, T>> {
    val array = this
    return object : Iterable<Pair<Int, T>> {
        override fun iterator(): Iterator<Pair<Int, T>> {
            // Each element is an androidx.core Pair, read through first and second.
            return TransformingIterator(array) { Pair(array.keyAt(it), array.valueAt(it)) }
        }
    }
}

fun <T> SparseArrayCompat<T>.keys(): Iterable<Int> {
    val array = this
    return object : Iterable<Int> {
        override fun iterator(): Iterator<Int> = TransformingIterator(array) { array.keyAt(it) }
    }
}

fun <T> SparseArrayCompat<T>.values(): Iterable<T> {
    val array = this
    return object : Iterable<T> {
        override fun iterator(): Iterator<T> = TransformingIterator(array) { array.valueAt(it) }
    }
}
