/*
 * Supplies an OfferFeedManager that ignores cursor updates and scroll attachment, always reports
 * that more can load, and exposes an empty source and feed type with no last cursor.
 */
package gallery.offerfeed

import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.gallery_new.NewGalleryFragment

class NoOpOfferFeedManager : OfferFeedManager {

    override fun updateCursor(next: String?, hasNext: Boolean?) {
        //do nothing
    }

    override fun attachScrollListener(recyclerView: RecyclerView, fragment: NewGalleryFragment) {
        //do nothing
    }

    override fun detachFragment(fragment: NewGalleryFragment) {
        //do nothing
    }

    /**
     * With no offer state to consult, this manager never reports paging as exhausted.
     */
    override fun canLoadMore(): Boolean {
        return true
    }

    override val source: String
        get() = ""

    override val feedType: String
        get() = ""

    override val lastCursor: String?
        get() = null
}
