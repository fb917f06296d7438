/*
 * Watches the gallery pager and, for the digest category, appends one recommended-digests extra
 * item when the last item becomes central and recommendations exist. attach registers the scroll
 * listener; detach unregisters it and drops any queued insertion.
 */
package mobi.garlavel.gallery

import android.os.Handler

import javax.inject.Inject

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.digests.view.gallery.element.RecommendedDigestsCriterion
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.scroll.PagerScrollNotifier

@GalleryScope
class GalleryExtraItemsManager @Inject constructor(
        private val trackingValueProvider: TrackingValueProvider,
        private val recommendedDigestsCriterion: RecommendedDigestsCriterion,
        private val galleryAdapterItemsDelegate: GalleryAdapterItemsDelegate,
        private val pagerScrollNotifier: PagerScrollNotifier
) {

    /**
     * Uses the looper of the thread that constructs the manager, and posted insertions run there.
     */
    private val handler = Handler()

    private val pagerScrollListener = object : PagerScrollListener {
        override fun onCentralPageChanged(oldPosition: Int, position: Int) {
            onCentralPositionChanged(position)
        }
    }

    private fun extractExtraType(galleryAdapterItem: GalleryAdapterItem): String? {
        return (galleryAdapterItem as? GalleryAdapterExtraItem)?.extraType
    }

    fun attach() {
        pagerScrollNotifier.registerListener(pagerScrollListener)
    }

    private fun onCentralPositionChanged(newPosition: Int) {
        insertRecommendedDigestsIfNeeded(newPosition)
    }

    /**
     * Appends the recommended digests item when the last item of a digest gallery becomes central
     */
    private fun insertRecommendedDigestsIfNeeded(newPosition: Int) {
        if (trackingValueProvider.getCategory() != "digest") return
        // Only the last position qualifies: with 5 items, only position 4 goes on.
        if (newPosition != galleryAdapterItemsDelegate.itemsCount - 1) return
        // Stops when the last item is already the recommendations item, so reaching it again adds
        // no duplicate.
        if (extractExtraType(galleryAdapterItemsDelegate.getAdapterItem(newPosition)) == "RECOMMENDED_DIGESTS_LIST") return
        if (!recommendedDigestsCriterion.hasRecommendedDigests()) return
        // itemsCount is read when the posted block runs, so the item goes at the end of the list
        // as it is then.
        handler.postAtFrontOfQueue {
            galleryAdapterItemsDelegate.insertItem(galleryAdapterItemsDelegate.itemsCount, GalleryAdapterExtraItem("RECOMMENDED_DIGESTS_LIST"))
        }
    }

    fun detach() {
        // A null token removes every pending post, so an insertion queued before detach never
        // runs.
        handler.removeCallbacksAndMessages(null)
        pagerScrollNotifier.unregisterListener(pagerScrollListener)
    }

}
