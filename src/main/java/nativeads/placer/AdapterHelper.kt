/*
 * Adapter access for ad placement; canReplaceAt is false unless overridden, which blocks all
 * scroll-time replacement.
 */
package nativeads.placer

interface AdapterHelper<T> {
    val items: List<T>

    val lastVisiblePosition: Int

    val firstVisiblePosition: Int

    val isLoading: Boolean

    fun cleanUpTo(position: Int)

    fun getDataIndex(position: Int): Int

    fun notifyItemChanged(position: Int)

    val itemCount: Int

    val isEmpty: Boolean

    fun canReplaceAt(position: Int): Boolean = false
}
