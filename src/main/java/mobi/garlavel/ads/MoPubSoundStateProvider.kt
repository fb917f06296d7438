/*
 * Gives the MoPub SDK the app's sound state, gated by the ads sound experiment flag.
 */
package mobi.garlavel.ads

import com.mopub.garlavel.SoundStateProvider
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.controllers.SoundController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

@Singleton
class MoPubSoundStateProvider @Inject constructor(
    private val soundController: SoundController,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : SoundStateProvider {

    override fun isSoundEnabled(): Boolean {
        // Reports sound off whenever the flag is disabled, regardless of the controller's setting.
        return appExperimentsHelper.adsSoundEnabled.isAdsSoundEnabled && soundController.isSoundEnabled
    }

    override fun setSoundState(enable: Boolean) {
        // With the flag off, requests are ignored and the app's sound setting stays unchanged.
        if (appExperimentsHelper.adsSoundEnabled.isAdsSoundEnabled) {
            soundController.setSoundEnabled(enable)
        }
    }
}
