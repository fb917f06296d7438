/*
 * Maps old and new gallery fragments to the gallery names used for native ads, and tells whether a
 * given piece of content is the last loaded feed item.
 */
package mobi.garlavel.gallery

import mobi.garlavel.gallery.presentation.model.FeedCache
import mobi.garlavel.gallery.recommended.RecommendedFragment
import mobi.garlavel.gallery.subscriptions.SubscriptionsFragment
import mobi.garlavel.gallery_new.NewCollectiveFragment
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment
import mobi.garlavel.rest.content.GarlaVel

object GalleryUtils {
    @JvmStatic
    fun getGalleryNameForNativeAd(fragment: GalleryFragment): String {
        return when (fragment) {
            is FeaturedFragment -> "featured"
            is SubscriptionsFragment -> "subscriptions"
            is CollectiveFragment -> "collective"
            is RecommendedFragment -> "recommended"
            else -> "undefined"
        }
    }

    @JvmStatic
    fun getNewGalleryNameForNativeAd(fragment: NewGalleryFragment): String {
        return when (fragment) {
            is NewFeaturedFragment -> "featured"
            is NewSubscriptionsFragment -> "subscriptions"
            is NewCollectiveFragment -> "collective"
            is NewRecommendedFragment -> "recommended"
            else -> "undefined"
        }
    }

    /**
     * Returns false when there is no cache, true when the cache holds no feed yet, and false while
     * more pages exist or when no content is given.
     */
    @JvmStatic
    fun isTheLastItem(currentContent: GarlaVel?, feedCache: FeedCache?): Boolean {
        if (feedCache == null) return false
        val feed = feedCache.feed ?: return true
        val paging = feed.paging!!
        if (paging.hasNext()) return false
        if (currentContent == null) return false
        val items = feed.content.items
        // The check uses indexOf, so with items [a, b, c] only c gives true. Content that is not
        // in the list gives -1, which is true only for an empty list (-1 == 0 - 1).
        return items.indexOf(currentContent) == items.size - 1
    }
}
