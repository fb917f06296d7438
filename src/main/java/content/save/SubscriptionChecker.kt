/*
 * Decides whether the signed-in user has paid access: true when the user is on the basic plan and
 * isBasicOnETier holds, or on the plus plan and isPlusOnETier holds; any other combination returns
 * false.
 */
package content.save

import mobi.garlavel.model.UserInfo
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.UserPremiumMapper

import subscription.SubscriptionCriterion

class SubscriptionChecker(
    private val paidSubscriptionCriterion: SubscriptionCriterion,
    private val authSessionManager: AuthSessionManager,
) {
    fun hasPaidAccess(): Boolean {
        return if (with(UserPremiumMapper) { authSessionManager.sessionController.userInfo.isBasicPlan() } &&
            paidSubscriptionCriterion.isBasicOnETier()
        ) {
            true
        } else if (with(UserPremiumMapper) { authSessionManager.sessionController.userInfo.isPlusPlan() } &&
            paidSubscriptionCriterion.isPlusOnETier()
        ) {
            true
        } else {
            false
        }
    }
}
