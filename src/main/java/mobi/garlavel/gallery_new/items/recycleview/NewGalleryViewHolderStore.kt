/*
 * Keeps the set of holders added by the attach controller. It serves lookup by adapter position, a
 * list of appeared holders, iteration, and the class-name report used in the size warning. Adding
 * a holder twice has no effect because it is a set.
 */
package mobi.garlavel.gallery_new.items.recycleview

import androidx.collection.ArraySet
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.base.GalleryItemHolder
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder

@GalleryScope
class NewGalleryViewHolderStore @Inject constructor() {

    private val holders = ArraySet<NewGalleryItemViewHolder>()

    fun add(holder: NewGalleryItemViewHolder) {
        holders.add(holder)
    }

    fun delete(holder: NewGalleryItemViewHolder) {
        holders.remove(holder)
    }

    fun destroy() {
        holders.clear()
    }

    /**
     * A linear scan that returns the first holder, in set order, whose adapterPosition matches, or
     * null when none does.
     */
    fun getItemByPosition(position: Int): GalleryItemHolder? {
        for (holder: NewGalleryItemViewHolder in holders) {
            if (holder.adapterPosition == position) {
                return holder
            }
        }
        return null
    }

    /**
     * Simple class names joined with joinToString's default ", " separator.
     */
    fun getReport(): String = holders.joinToString { it.javaClass.simpleName }

    /**
     * Builds a new list on each call, holding only the holders with isAppeared set.
     */
    fun getVisibleHolders(): List<GalleryItemHolder> {
        val visibleHolders: MutableList<GalleryItemHolder> = ArrayList()
        for (holder: NewGalleryItemViewHolder in holders) {
            if (holder.isAppeared) {
                visibleHolders.add(holder)
            }
        }
        return visibleHolders
    }

    /**
     * The operator form lets callers loop over the store with for directly.
     */
    operator fun iterator(): Iterator<NewGalleryItemViewHolder> = holders.iterator()

    fun size(): Int = holders.size
}
