/*
 * Exposes one experiment flag, isUserAgentIsLikeInFraudSensor, which is re-read from the
 * experiments helper on every access.
 */
package mobi.garlavel.ads.criterions

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

@Singleton
class PrebidUserAgentFsCriterion @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) {
    val isUserAgentMatchFs: Boolean
        get() {
            return appExperimentsHelper.prebidUserAgentMatchFs.isUserAgentIsLikeInFraudSensor
        }
}
