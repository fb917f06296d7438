/*
 * Like BadgeBinder, but it remembers the view it last showed, so hiding needs no argument. The URL
 * is passed on even when it is null or empty.
 */
package badge3

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import subscription.SubscriptionCriterion

class StatefulBadgeBinder(private val paidSubscriptionCriterion: SubscriptionCriterion) {

    private var badgeView: LottieAnimationView? = null

    fun showBadge(view: LottieAnimationView, badgeUrl: String?) {
        if (!paidSubscriptionCriterion.hasContentSubscription()) {
            return
        }
        // Only the most recent view is kept. Before any successful show, hideBadge passes null to
        // reset, which does nothing.
        badgeView = view
        view.visibility = View.VISIBLE
        BadgeViewUtils.loadBadge(view, badgeUrl)
    }

    fun hideBadge() {
        BadgeViewUtils.reset(badgeView)
    }
}
