/*
 * Declares the contract for keeping an offer feed's paging cursor and binding to a gallery list's
 * scrolling, plus one shared yyyy-MM-dd formatter.
 */
package gallery.offerfeed

import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import mobi.garlavel.gallery_new.NewGalleryFragment

interface OfferFeedManager {

    val lastCursor: String?

    fun updateCursor(next: String?, hasNext: Boolean?)

    fun attachScrollListener(recyclerView: RecyclerView, fragment: NewGalleryFragment)

    fun detachFragment(fragment: NewGalleryFragment)

    fun canLoadMore(): Boolean

    val source: String

    val feedType: String

    companion object {

        /**
         * SimpleDateFormat is not thread-safe, and every caller of dateFormat gets this same
         * instance.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dateFormat: SimpleDateFormat get() = DATE_FORMAT
    }
}
