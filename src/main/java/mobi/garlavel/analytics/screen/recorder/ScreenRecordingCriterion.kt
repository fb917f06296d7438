/*
 * Gates screen recording behind the config flag and the feature params, then allows it only for a
 * new installation still within the configured number of sessions.
 */
package mobi.garlavel.analytics.screen.recorder

import javax.inject.Inject
import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.digests.terms.model.UserUISessionCounter

class ScreenRecordingCriterion @Inject constructor(private val sessionCounter: UserUISessionCounter) {

    fun isScreenRecordEnabled(): Boolean {
        if (!ConfigProvider.getCurrentConfig().isScreenRecordingEnabled) {
            return false
        }
        val params = GarlaVelAppFeaturesHelper.screenGlassWindowParams
        if (!params.isEnabled) {
            return false
        }
        // The bound is inclusive: with session set to 3, session number 3 passes and 4 fails.
        return InstallationHelper.isNewInstallation() && sessionCounter.sessionNumber <= params.session
    }
}
