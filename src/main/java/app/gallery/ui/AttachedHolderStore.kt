/*
 * Keeps a set of the gallery holders that are currently attached. GalleryHolderAttacher adds
 * holders on attach, removes them on detach and empties the set on release. Callers can look
 * holders up by adapter position, by visibility or by count.
 */
package app.gallery.ui

import ads.viewholder.GalleryItemViewHolder
import androidx.collection.ArraySet
import app.gallery.api.PlayerControls

/**
 * Stores attached holders
 */
public class AttachedHolderStore {

    /**
     * ArraySet keeps one entry per holder, so adding the same holder twice does not raise
     * holderCount.
     */
    private val holders = ArraySet<GalleryItemViewHolder>()

    public val holderCount: Int get() = holders.size

    public fun addHolder(holder: GalleryItemViewHolder) {
        holders.add(holder)
    }

    public fun removeHolder(holder: GalleryItemViewHolder) {
        holders.remove(holder)
    }

    public fun clearHolders() {
        holders.clear()
    }

    /**
     * Scans the set in iteration order and returns the first holder whose adapterPosition matches,
     * or null if none does.
     */
    public fun findByAdapterPosition(position: Int): PlayerControls? {
        return holders.firstOrNull { it.adapterPosition == position }
    }

    public fun describeHolders(): String {
        return holders.joinToString { it.javaClass.simpleName }
    }

    public fun holderIterator(): Iterator<GalleryItemViewHolder> {
        return holders.iterator()
    }

    public fun getVisibleHolders(): List<PlayerControls> {
        return holders.filter { it.isVisible() }
    }
}
