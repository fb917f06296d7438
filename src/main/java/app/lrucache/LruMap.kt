/*
 * A map bounded to maxSize entries that drops the least recently accessed entry once an insert
 * pushes it past the limit.
 */
package app.lrucache

import timber.log.Timber


/**
 * Access order (true) moves an entry to the end on each get or put, so the eldest is the least
 * recently used.
 */
internal class LruMap<K : Any, V : Any>(private val maxSize: Int) : LinkedHashMap<K, V>(maxSize + 1, 1f, true) {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean {
        // Checked after each insert; with maxSize 2, a third distinct put makes size 3 and the
        // eldest entry is dropped.
        val shouldRemove = size > maxSize
        if (shouldRemove) {
            Timber.d("removeEldestEntry: size = $size, maxSize = $maxSize, key:${eldest?.key},  value = ${eldest?.value}")
        }
        return shouldRemove
    }
}
