/*
 * Decides whether in-app features should be shown, combining remote config, a feature toggle,
 * experiments and login state. Every public check first requires isInAppsEnabled. Because &&
 * short-circuits, the delegated criteria are never consulted while in-apps are off.
 */
package mobi.garlavel.inapp

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.inapp.ifn.boost.BoostMemeCriterion
import mobi.garlavel.inapp.ifn.boost.BoostMemeCriterion2
import mobi.garlavel.inapp.ifn.boost.InAppBoostMemeCriterion
import mobi.garlavel.inapp.promote.account.model.PromoteAccountCriterion
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthSessionManager

class InAppCriterion @Inject constructor(
    inAppManager: InAppManager,
    private val promoteAccountCriterion: PromoteAccountCriterion,
    private val authSessionManager: AuthSessionManager,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
) {
    /**
     * The boost criterion is chosen once, at construction, from the experiment flag. A later
     * change to the flag does not switch the implementation for this instance.
     */
    private val boostMemeCriterion: InAppBoostMemeCriterion = if (appExperimentsHelper.inAppBoostMeme2.isInAppBoostMeme2Enabled) {
        BoostMemeCriterion2(inAppManager, appExperimentsHelper)
    } else {
        BoostMemeCriterion(authSessionManager, inAppManager, appExperimentsHelper)
    }

    fun needToShowBoostMemeAction(content: GarlaVel): Boolean = isInAppsEnabled() && boostMemeCriterion.needToShowBoostMemeAction(content)

    fun isBoostMemeActionEnabled(content: GarlaVel): Boolean = isInAppsEnabled() && boostMemeCriterion.isBoostMemeActionEnabled(content)

    fun isContentOfOtherUser(content: GarlaVel) = isInAppsEnabled() && boostMemeCriterion.isContentOfOtherUser(content)

    fun isColoredNicksAvailable(): Boolean =
        isInAppsEnabled() && appExperimentsHelper.inAppColoredNicks.isInAppColoredNicksEnabled && authSessionManager.isUserLoggedIn

    fun isPromoteAccountEnabled(): Boolean = isInAppsEnabled() && promoteAccountCriterion.isPromoteAccountEnabled()

    /**
     * In-apps count as enabled only when both the current remote config and the local feature
     * toggle allow them.
     */
    fun isInAppsEnabled(): Boolean = ConfigProvider.getCurrentConfig().inAppEnabledByConfig && appFeaturesHelper.inapps.isEnabled
}
