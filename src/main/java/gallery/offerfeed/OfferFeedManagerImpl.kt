/*
 * Persists the offer feed's paging cursor in prefs and, while attached to a gallery fragment's
 * list, navigates back three seconds after the list is scrolled to its end if the offer state
 * still allows showing the offer. attachScrollListener and detachFragment bind and unbind the list
 * and fragment, each only when the fragment's canHandleBackPress() is true. The scroll listener,
 * the loading flag and the coroutine scope are state shared across these calls. Construction
 * records the offer start time if none is saved yet.
 */
package gallery.offerfeed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.DispatcherProvider
import app.prefs2.PrefsEditor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.garlavel.gallery_new.NewGalleryFragment
import navigation.commands.MainCoordinator
import offer.feed.OfferFeedState

class OfferFeedManagerImpl(
    private val rootNavigationController: MainCoordinator,
    private val offerFeedCriterion: OfferFeedState,
    private val prefs: PrefsEditor,
    coroutinesDispatchersProvider: DispatcherProvider
) : OfferFeedManager {

    /**
     * detachFragment cancels this scope's context, which also stops a navigation still waiting out
     * its delay.
     */
    private val scope = CoroutineScope(coroutinesDispatchersProvider.computationDispatcher)
    private var recyclerView: RecyclerView? = null
    private var fragment: NewGalleryFragment? = null
    /**
     * Keeps repeated scroll events at the list end from scheduling more than one delayed
     * navigation.
     */
    private var loading: Boolean = false

    init {
        val startTime = offerFeedCriterion.offerStartTime
        if (startTime.isNullOrEmpty()) {
            offerFeedCriterion.saveOfferStartTime()
        }
    }

    override fun updateCursor(next: String?, hasNext: Boolean?) {
        prefs.putString(PREFS_OFFER_FEED_LAST_CURSOR, next)
        // Only an explicit false marks the feed viewed; null leaves the offer state untouched,
        // though the cursor is still saved.
        if (hasNext == false) {
            offerFeedCriterion.markOfferFeedViewed()
        }
    }

    override val source: String
        get() = offerFeedCriterion.offerTitle

    override val feedType: String
        get() = offerFeedCriterion.getOfferText()

    override fun detachFragment(fragment: NewGalleryFragment) {
        if (fragment.canHandleBackPress()) {
            scope.coroutineContext.cancel()
            recyclerView?.removeOnScrollListener(scrollListener)
            recyclerView = null
            this.fragment = null
        }
    }

    override fun canLoadMore(): Boolean {
        return offerFeedCriterion.shouldShowOffer()
    }

    override val lastCursor: String?
        get() = prefs.getString(PREFS_OFFER_FEED_LAST_CURSOR, null)

    override fun attachScrollListener(recyclerView: RecyclerView, fragment: NewGalleryFragment) {
        // Fragments whose canHandleBackPress() is false are never tracked and get no scroll listener.
        if (fragment.canHandleBackPress()) {
            this.recyclerView = recyclerView
            this.fragment = fragment
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Throws ClassCastException if the list uses a layout manager that is not a
            // LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisible = layoutManager.childCount
            val itemsCount = layoutManager.itemCount
            val lastVisible = layoutManager.findFirstVisibleItemPosition()
            // Example: childCount 5 plus first visible position 15 against itemCount 20 gives 20
            // >= 20, so the end is reached; a negative position means no item is laid out.
            if (firstVisible + lastVisible >= itemsCount && lastVisible >= 0) {
                if (loading) return
                val topFragment = fragment
                if (topFragment != null && topFragment.canHandleBackPress() && canLoadMore()) {
                    loading = true
                    scope.launch {
                        delay(3000L)
                        rootNavigationController.navigateBack()
                    }
                }
            }
        }
    }

    private companion object {
        private const val PREFS_OFFER_FEED_LAST_CURSOR = "offer_feed_last_cursor"
    }
}
