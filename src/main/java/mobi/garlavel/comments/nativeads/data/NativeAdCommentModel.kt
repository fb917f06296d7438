package mobi.garlavel.comments.nativeads.data

import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.NativeAdRecyclerItem
import mobi.garlavel.rest.content.Comment

class NativeAdCommentModel(override var adRecyclerPosition: Int) : Comment(), NativeAdRecyclerItem {
    init {
        // hashCode() depends only on the ad position, so the id is stable per slot
        id = "${hashCode()}-${adRecyclerPosition}"
        cid = "Native_Ad"
        date = 0
    }

    /**
     * Two ads at the same position are equal. Inherited Comment fields are never compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAdCommentModel) return false
        return adRecyclerPosition == other.adRecyclerPosition
    }

    /**
     * Must hash only the position so it matches equals.
     */
    override fun hashCode(): Int = adRecyclerPosition.hashCode()

    override fun toString(): String = "NativeAdCommentModel(adRecyclerPosition=$adRecyclerPosition)"
}
