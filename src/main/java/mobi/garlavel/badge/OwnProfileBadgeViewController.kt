/*
 * Shows the badge on the user's own profile whenever the store is enabled, even without a badge
 * URL.
 */
package mobi.garlavel.badge

import android.view.View

import com.airbnb.lottie.LottieAnimationView

import javax.inject.Inject

import mobi.garlavel.store.StoreCriterion

class OwnProfileBadgeViewController @Inject constructor(
    private val storeCriterion: StoreCriterion
) {
    private var attachedView: LottieAnimationView? = null

    fun attach(view: LottieAnimationView, badgeUrl: String?) {
        if (!storeCriterion.isStoreEnabled()) {
            return
        }

        // Unlike the other controller, no URL check: a null URL is passed straight to the
        // animation loader.
        attachedView = view
        view.visibility = View.VISIBLE
        PremiumBadgeInteractor.updateBadge(view, badgeUrl)
    }

    fun detach() {
        attachedView?.let {
            PremiumBadgeInteractor.clearBadge(it)
        }
    }
}
