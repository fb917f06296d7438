/*
 * A second boost-meme rule set that never treats content as another user's.
 */
package mobi.garlavel.inapp.ifn.boost

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.inapp.InAppManager
import mobi.garlavel.rest.content.GarlaVel

class BoostMemeCriterion2(private val inAppManager: InAppManager,
                          private val appExperimentsHelper: GarlaVelAppExperimentsHelper) : InAppBoostMemeCriterion {

    override fun isContentOfOtherUser(content: GarlaVel): Boolean {
        return false
    }

    override fun isBoostMemeActionEnabled(content: GarlaVel): Boolean {
        return inAppManager.isReady() && inAppManager.isTransactionsEnabled() && content.canBeBoosted
    }

    override fun needToShowBoostMemeAction(content: GarlaVel): Boolean {
        // Enabled is checked first, so a manager that is not ready or content that can't be
        // boosted hides the action whatever the experiment flag says.
        return isBoostMemeActionEnabled(content) && appExperimentsHelper.inAppBoostMeme2.isInAppBoostMeme2Enabled
    }
}
