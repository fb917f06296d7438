/*
 * Singleton that reads from the experiments helper whether the ML sound feature flag is on, and
 * reads it again on every call.
 */
package mobi.garlavel.gallery.ml.state.sound

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MlSoundStateCriterion @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) {

    fun isMlSoundStateSendingEnabled() =
        appExperimentsHelper.mlSoundEnabledFeature.isMlSoundFeatureEnabled
}
