/*
 * Decides what a back press on the given fragment does, returning true when the press is consumed
 * and false otherwise. Only the fragment counted as root is handled, and which one that is depends
 * on the enabled home feed. There, if the leave-app interstitial is enabled and no ads have been
 * viewed, that interstitial action is requested. Otherwise the first press shows a warning toast,
 * and a second press within five seconds returns false.
 */
package mobi.garlavel.util

import android.widget.Toast
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.FeaturedFragment
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.gallery.recommended.RecommendedFragment
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.interstitial.action.model.InterstitialActionState
import mobi.garlavel.interstitial.action.model.InterstitialActionType
import mobi.garlavel.search.explore.ExploreMainFragment
import mobi.garlavel.search.explore.ExploreMainPageCriterion

@FragmentScope
class DoubleBackPressedController @Inject constructor(
    private val fragment: Fragment,
    private val exploreMainPageCriterion: ExploreMainPageCriterion,
    private val recommendedFeedCriterion: RecommendedFeedCriterion,
    private val interstitialActionClickController: InterstitialActionClickController,
    private val interstitialActionCriterion: InterstitialActionCriterion
) {

    private var lastPromptTime = 0L

    /**
     * Checked in order, so the explore page takes precedence over the recommended feed, which
     * takes precedence over the featured feeds.
     */
    private val isRootFragment: Boolean
        get() = when {
            exploreMainPageCriterion.isExploreMainPageEnabled() -> fragment is ExploreMainFragment
            recommendedFeedCriterion.isRecommendedFeedEnabled -> fragment is RecommendedFragment
            else -> fragment is FeaturedFragment || fragment is NewFeaturedFragment
        }

    private val hasViewedAds: Boolean
        get() = interstitialActionClickController.actionStateFlow.value is InterstitialActionState.AdsViewed

    fun handleBackPress(): Boolean {
        if (!isRootFragment) {
            return false
        }
        // Until the ads-viewed state is reached, each back press on the root screen triggers the
        // leave-app action and is consumed; the warning toast is not reached.
        if (interstitialActionCriterion.isInterstitialOnAppLeftEnabled() && !hasViewedAds) {
            interstitialActionClickController.actionClicked(
                InterstitialActionState.ActionClicked(InterstitialActionType.AppLeft)
            )
            return true
        }
        val now = System.currentTimeMillis()
        // Wall-clock window. With a prompt at 10 000 ms, a press at 13 000 ms falls within 5 000
        // ms and returns false, while a press at 16 000 ms shows the toast again and is consumed.
        // The initial 0 makes the first press prompt.
        if (now - lastPromptTime >= BACK_PRESS_INTERVAL_MILLIS) {
            lastPromptTime = now
            Toast.makeText(fragment.requireContext(), R.string.gesture_back_warning, Toast.LENGTH_SHORT).show()
            return true
        }
        return false
    }

    private companion object {
        const val BACK_PRESS_INTERVAL_MILLIS = 5_000L
    }
}
