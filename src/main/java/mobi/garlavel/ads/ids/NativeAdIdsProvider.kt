/*
 * Chooses the native ad unit id for the gallery screen this scoped instance belongs to,
 * recomputing it on every read of nativeAdId. The onboarding experiment id is the starting value;
 * null is returned for any screen outside the allowed list, and an enabled debug override replaces
 * everything else. Otherwise the bidding experiment id fills in only when the onboarding helper
 * gave none.
 */
package mobi.garlavel.ads.ids

import android.content.Context

import javax.inject.Inject

import mobi.garlavel.ads.onboarding_ads_exp.NativeIdsOnboardingExpHelper
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.ads.DebugMopubManager
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.digests.view.gallery.DigestGalleryFragment
import mobi.garlavel.gallery.CollectiveFragment
import mobi.garlavel.gallery.FeaturedFragment
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.ShuffleFragment
import mobi.garlavel.gallery.subscriptions.SubscriptionsFragment

@GalleryScope
class NativeAdIdsProvider @Inject constructor(
    private val context: Context,
    private val galleryFragment: GalleryFragment,
    private val biddingExperimentHelper: BiddingExperimentHelper,
    private val debugMopubManager: DebugMopubManager,
    private val nativeIdsOnboardingExpHelper: NativeIdsOnboardingExpHelper,
    private val debugPanelCriterion: DebugPanelCriterion
) {

    /**
     * True only for the five listed fragment types; any other gallery fragment gets no native ads.
     */
    private val isAdsAllowedFragment: Boolean
        get() = galleryFragment is FeaturedFragment || galleryFragment is CollectiveFragment ||
                galleryFragment is SubscriptionsFragment || galleryFragment is ShuffleFragment ||
                galleryFragment is DigestGalleryFragment

    val nativeAdId: String?
        get() {
            var nativeId = nativeIdsOnboardingExpHelper.nativeId
            if (!isAdsAllowedFragment) {
                nativeId = null
            } else if (debugPanelCriterion.isAdIdsOverrideEnable) {
                // The override holds a string resource id, resolved through the context into the
                // actual id text.
                nativeId = context.getString(debugMopubManager.currentNativeId.mopubId)
            } else if (nativeId == null) {
                // Fallback used only when ads are allowed, no override is on, and the onboarding
                // id is null.
                nativeId = biddingExperimentHelper.biddingExperimentNativeMopubId
            }

            return nativeId
        }
}
