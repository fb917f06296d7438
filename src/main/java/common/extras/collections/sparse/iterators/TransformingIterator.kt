/*
 * Yields transform(i) for each position i from 0 up to, but not including, the sparse array's
 * current size; transform receives positions, not keys.
 */
package common.extras.collections.sparse.iterators

import androidx.collection.SparseArrayCompat

class TransformingIterator<R>(
    private val array: SparseArrayCompat<*>,
    private val transform: (Int) -> R
) : Iterator<R> {

    private var index = 0

    override fun hasNext(): Boolean = index < array.size()

    override fun next(): R {
        if (!hasNext()) throw NoSuchElementException()
        return transform(index++)
    }
}
