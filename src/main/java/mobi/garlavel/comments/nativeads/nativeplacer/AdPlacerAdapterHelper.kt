/*
 * Gives an ad placer access to a list adapter: its mutable items, change notices, visible range
 * and placement limits.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

interface AdPlacerAdapterHelper<T> {
    val targetItemsSource: MutableList<T>

    fun notifyItemInserted(position: Int)

    fun notifyItemChanged(position: Int)

    fun findFirstVisibleItemPosition(): Int

    fun findLastVisibleItemPosition(): Int

    fun canPlaceAds(): Boolean

    fun getAdPositionForAdapterPosition(position: Int): Int

    fun minSizeForInsertion(): Int

    fun shouldDropLast(): Boolean

    /**
     * By default no position counts as an ad.
     */
    fun isAdItem(position: Int): Boolean = false
}
