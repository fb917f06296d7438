/*
 * Decides whether the boost-meme action is visible and usable for a content item. Showing depends
 * only on the experiment flag and login state. Enabling also needs the in-app manager ready with
 * transactions on and content that can be boosted.
 */
package mobi.garlavel.inapp.ifn.boost

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.inapp.InAppManager
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthSessionManager

class BoostMemeCriterion(
    private val authSessionManager: AuthSessionManager,
    private val inAppManager: InAppManager,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper) : InAppBoostMemeCriterion {

    override fun needToShowBoostMemeAction(content: GarlaVel): Boolean {
        return appExperimentsHelper.inAppBoostMeme.isInAppBoostMemeEnabled
                && authSessionManager.isUserLoggedIn
    }

    override fun isContentOfOtherUser(content: GarlaVel): Boolean {
        return !content.isOwnContent
    }

    override fun isBoostMemeActionEnabled(content: GarlaVel): Boolean {
        return inAppManager.isReady() && inAppManager.isTransactionsEnabled() && content.canBeBoosted
    }
}
