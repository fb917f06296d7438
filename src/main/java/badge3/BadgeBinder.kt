/*
 * Shows a Lottie badge from a URL, but only when the subscription criterion reports a content
 * subscription. Hiding hands the view to the shared reset.
 */
package badge3

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import subscription.SubscriptionCriterion

class BadgeBinder(private val paidSubscriptionCriterion: SubscriptionCriterion) {

    fun showBadge(view: LottieAnimationView, badgeUrl: String?) {
        if (paidSubscriptionCriterion.hasContentSubscription()) {
            // A null or empty URL leaves the view exactly as it was; this method never hides
            // anything.
            if (badgeUrl?.isNotEmpty() == true) {
                view.visibility = View.VISIBLE
                BadgeViewUtils.loadBadge(view, badgeUrl)
            }
        }
    }

    fun hideBadge(view: LottieAnimationView) {
        BadgeViewUtils.reset(view)
    }
}
