/*
 * A placeholder comment that holds a native ad slot in a comments list, identified only by its
 * list position. Equality and hashing use the position alone, so two models at one position count
 * as the same item.
 */
package mobi.garlavel.comments.nativeads.data

import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.NativeAdRecyclerItem
import mobi.garlavel.rest.content.Comment

class NativeAdCommentModel(private var recyclerPosition: Int) : Comment(), NativeAdRecyclerItem {

    override fun getAdRecyclerPosition(): Int = recyclerPosition

    override fun setAdRecyclerPosition(position: Int) {
        recyclerPosition = position
    }

    /**
     * The id is fixed at construction and does not change when setAdRecyclerPosition is called
     * later; position 3 gives "3-3".
     */
    init {
        // hashCode() depends only on the ad position, so the id is stable per slot
        id = "${hashCode()}-${recyclerPosition}"
        cid = "Native_Ad"
        date = 0
    }

    /**
     * Inherited comment fields are ignored; only the position decides equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAdCommentModel) return false
        return recyclerPosition == other.recyclerPosition
    }

    override fun hashCode(): Int = recyclerPosition.hashCode()

    override fun toString(): String = "NativeAdCommentModel(adRecyclerPosition=$recyclerPosition)"
}
