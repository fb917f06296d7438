/*
 * Keeps the set of attached gallery holders, with lookup by adapter position and a report of class
 * names for assertion messages.
 */
package mobi.garlavel.gallery.items.recycleview

import androidx.collection.ArraySet
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.base.GalleryItemHolder
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder

@GalleryScope
class GalleryViewHolderStore @Inject constructor() {
    /**
     * ArraySet ignores a duplicate add, so size counts distinct holders.
     */
    private val holders = ArraySet<GalleryItemViewHolder>()

    fun add(holder: GalleryItemViewHolder) {
        holders.add(holder)
    }

    fun delete(holder: GalleryItemViewHolder) {
        holders.remove(holder)
    }

    fun destroy() {
        holders.clear()
    }

    /**
     * Returns the first holder found at that position, or null when none matches.
     */
    fun getItemByPosition(position: Int): GalleryItemHolder? = holders.find { it.adapterPosition == position }
    fun getReport(): String = holders.joinToString(transform = HolderSimpleNameMapper)

    fun iterator(): Iterator<GalleryItemViewHolder> = holders.iterator()

    fun size() = holders.size
}
