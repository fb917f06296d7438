/*
 * Decides whether paid-subscription entry points appear, combining experiment flags, subscription
 * criteria and the signed-in user's premium status.
 */
package subscription

import androidx.fragment.app.Fragment
import app.experiments3.Experiments2
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.social.auth.AuthSessionManager

class FeaturedSubscriptionGate constructor(
    private val experimentsHelper: Experiments2,
    private val authSessionManager: AuthSessionManager,
    private val paidSubscriptionCriterion: SubscriptionCriterion
) {

    private fun isFeaturedExperimentOn(): Boolean {
        return experimentsHelper.paidSubscriptionEntryPointsExperiment.isMainEntryEnabled
    }

    private fun isFeaturedExperimentExtended(): Boolean {
        return experimentsHelper.paidSubscriptionEntryPointsExperiment.isSaveVideoEntryEnabled
    }

    /**
     * Only on NewFeaturedFragment; the checks short-circuit, so sessionController is dereferenced,
     * and throws if null, only after the first three pass.
     */
    fun shouldShowFeaturedBanner(fragment: Fragment): Boolean {
        return (paidSubscriptionCriterion.hasExperimentSubscription()
                && fragment is NewFeaturedFragment
                && isFeaturedExperimentOn()
                && !authSessionManager.sessionController!!.isUserHasPremium())
    }

    /**
     * Needs an E-tier feature and the save-video entry flag, and is withheld from premium users.
     */
    fun shouldShowPlusUpsell(): Boolean {
        return (paidSubscriptionCriterion.hasOnETier()
                && isFeaturedExperimentExtended()
                && !authSessionManager.sessionController!!.isUserHasPremium())
    }
}
