package immutable.trie

import immutable.PersistentList

/**
 * Returns the index within a trie node's array of elements based on trie's [shift] and [index] of an element
 * to search at.
 */
internal fun indexAtShift(index: Int, shift: Int): Int = index shr shift and 0x01F

@Suppress("NOTHING_TO_INLINE")
internal inline fun <E> emptyPersistentList(): PersistentList<E> =
        PersistentListHolder.empty<E>()

/**
 * 32 slots match the 5-bit shifts and the 0x1F masks.
 */
internal const val ENTRY_SIZE = 32
internal const val INDEX_MASK = ENTRY_SIZE - 1

internal fun leafWith(element: Any?): Array<Any?> {
    val leaf = arrayOfNulls<Any?>(ENTRY_SIZE)
    leaf[0] = element
    return leaf
}

/**
 * Start of the last, possibly partial, leaf. For example, size 70 gives 64 and size 64 gives 32.
 */
internal fun tailOffset(vectorSize: Int): Int = (vectorSize - 1) and (INDEX_MASK.inv())
