/*
 * Shows a premium badge animation on a view when the store is enabled and a badge URL is present,
 * and clears it on detach.
 */
package mobi.garlavel.badge

import android.view.View

import com.airbnb.lottie.LottieAnimationView

import javax.inject.Inject

import mobi.garlavel.store.StoreCriterion

class BadgeViewController @Inject constructor(
    private val storeCriterion: StoreCriterion
) {
    private var attachedView: LottieAnimationView? = null

    fun attach(view: LottieAnimationView, badgeUrl: String?) {
        // With the store disabled, the view is left untouched and nothing is remembered for
        // detach.
        if (!storeCriterion.isStoreEnabled()) {
            return
        }

        // A null or empty URL also leaves the view as it is, so detach then has no view to clear.
        if (badgeUrl != null && badgeUrl.isNotEmpty()) {
            attachedView = view
            view.visibility = View.VISIBLE
            PremiumBadgeInteractor.updateBadge(view, badgeUrl)
        }
    }

    fun detach() {
        // Clears only the view stored by the last successful attach.
        attachedView?.let {
            PremiumBadgeInteractor.clearBadge(it)
        }
    }
}
