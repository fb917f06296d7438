/*
 * Iterates a list stored as a 32-way trie of arrays, keeping in path the chain of nodes from the
 * root (path[0]) down to the current leaf (path[height - 1]). Each index is read as base-32
 * digits, five bits per level, and the last digit picks the slot in the leaf. When next or
 * previous crosses a leaf boundary, alignPath refills only the levels whose digit changed. At the
 * end position, index equals size and isRootLevel marks that path points at the last element's
 * leaf instead.
 */
package immutable.trie

import java.util.NoSuchElementException

internal class TrieIterator<E>(
        root: Array<Any?>,
        index: Int,
        size: Int,
        private var height: Int,
) : ListIteratorBase<E>(index, size) {
    private var path = arrayOfNulls<Any?>(height)
    private var isRootLevel = false

    private val currentElement: E
        get() = (path[height - 1] as Array<E>)[index and 0x01F]

    init {
        isRootLevel = index == size
        path[0] = root
        // At the end position no element exists at index, so the path is built for index - 1.
        fillPath(index - if (isRootLevel) 1 else 0, 1)
    }

    /**
     * Fills the [path] array for a balanced tree starting from the [startLevel] and for [index].
     */
    private fun fillPath(index: Int, startLevel: Int) {
        var shift = 5 * (height - startLevel)
        for (level in startLevel until height) {
            path[level] = (path[level - 1] as Array<Any?>)[indexAtShift(index, shift)]
            shift -= 5
        }
    }

    private fun alignPath(mask: Int) {
        var shift = 0
        // Counts the trailing digits equal to mask: with height 3 and index stepping to 32, digit
        // 0 matches and digit 1 stops the loop at shift 5, so pathIndex is 1 and only path[2] is
        // refilled.
        while (indexAtShift(index, shift) == mask) {
            shift += 5
        }
        if (shift > 0) {
            val pathIndex = height - 1 - shift / 5
            fillPath(index, pathIndex + 1)
        }
    }

    /**
     * Re-initializes the iterator state for provided parameters.
     */
    fun reset(root: Array<Any?>, index: Int, size: Int, height: Int) {
        this.index = index
        this.size = size
        this.height = height

        // path is reallocated only when the new height exceeds its length; otherwise the array is
        // reused.
        if (path.size < height) {
            path = arrayOfNulls(height)
        }

        path[0] = root
        isRootLevel = index == size
        fillPath(index - if (isRootLevel) 1 else 0, 1)
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentElement
        index++

        if (index != size) {
            alignPath(0x00)
        } else {
            isRootLevel = true
        }

        return result
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        index--

        if (isRootLevel) {
            isRootLevel = false
            return currentElement
        } else {
            // Stepping back below a multiple of 32 makes the low digit 31, which marks the move
            // into the previous leaf.
            alignPath(0x01F)
        }

        return currentElement
    }
}
