/*
 * Decides which screens may show native ads and how many ads to keep cached, reading the
 * experiment settings and two criteria afresh on every call. Callers pass the hosting Fragment to
 * isNativeAdAvailable and use the comments or gallery getters for cache sizes. No state is kept
 * between calls.
 */
package mobi.garlavel.ads.ids

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.comments.CommentsFragment
import mobi.garlavel.explore2.ui.element.content.fragment.content.NewExploreTwoGalleryFragment
import mobi.garlavel.explore2.ui.element.tags.fragment.content.NewExploreTwoTagGalleryFragment
import mobi.garlavel.explore2.ui.fragment.search.gallery.NewExploreTwoSearchGalleryFragment
import mobi.garlavel.gallery_new.NewCollectiveFragment
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewUserGalleryFragment
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment

class NativeAdParamsProvider @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val maxNativeAdsCriterion: MaxNativeAdsCriterion,
    private val inHouseNativeCriterion: InHouseNativeCriterion
) {

    /**
     * Uses the experiment's cache size, narrowed to Int, while comments ads are on, and falls back
     * to a fixed size of 1 otherwise.
     */
    fun getCommentsNativeAdCacheSize() =
        if (isAdsInCommentsEnabled) {
            appExperimentsHelper.nativeAdsInCommentsParams.nativeAdsCacheSize.toInt()
        } else {
            1
        }

    /**
     * The Max criterion takes precedence over the in-house one whenever it is enabled. The
     * trailing toInt applies to whichever branch runs.
     */
    fun getNativeAdCacheSizeNewGallery(): Int =
        if (maxNativeAdsCriterion.isMaxNativeEnabled) {
            maxNativeAdsCriterion.feedAdsCacheSize
        } else {
            inHouseNativeCriterion.getFeedAdsCacheSize()
        }.toInt()

    /**
     * A computed getter rather than a stored value, so each read sees the current experiment
     * params.
     */
    private val isAdsInCommentsEnabled: Boolean
        get() = appExperimentsHelper.nativeAdsInCommentsParams.isAdsInCommentsEnabled()

    /**
     * A comments screen qualifies even when the comments experiment flag is off.
     */
    fun isNativeAdAvailable(fragment: Fragment): Boolean {
        return isGalleryFragment(fragment) || isCommentsFragment(fragment)
    }

    private fun isCommentsFragment(fragment: Fragment): Boolean {
        return fragment is CommentsFragment
    }

    private fun isGalleryFragment(fragment: Fragment): Boolean {
        // && binds tighter than ||, so the profile-feed flag gates only the user-gallery case:
        // someone else's gallery needs the flag, the seven other types always qualify, and one's
        // own gallery never does.
        return fragment is NewFeaturedFragment
            || fragment is NewCollectiveFragment
            || fragment is NewSubscriptionsFragment
            || fragment is NewRecommendedFragment
            || fragment is NewExploreTwoGalleryFragment
            || fragment is NewExploreTwoSearchGalleryFragment
            || fragment is NewExploreTwoTagGalleryFragment
            || (fragment is NewUserGalleryFragment && !(fragment).isMyGallery)
            && appExperimentsHelper.nativeAdsInProfileFeedExperiment.isAdsEnabled
    }
}
