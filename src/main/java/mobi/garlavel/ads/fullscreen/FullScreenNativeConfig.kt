/*
 * Exposes the fullscreen native ad experiment as settings. Each property reads the experiment
 * through the helper on every access, so values follow its current state.
 */
package mobi.garlavel.ads.fullscreen

import co.`milavia`.bricks.ads.fullscreen.FullscreenLayoutType
import co.`milavia`.bricks.ads.fullscreen.FullscreenNativeConfigProvider
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.experiments.FullscreenNativeExperiment

@Singleton
class FullScreenNativeConfig @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) : FullscreenNativeConfigProvider {

    /**
     * True whenever the experiment is off. When it is on, the experiment's aspect ratio flag
     * decides.
     */
    override fun isAspectRatioEnabled() =
        !isFullscreenNativeEnabled || fullscreenNativeExperiment.isAspectRatioEnabled

    val fullscreenLayoutType: FullscreenLayoutType
        get() = FullscreenLayoutType(fullscreenNativeExperiment.designVariant)

    /**
     * Blur requires both its own flag and the experiment being enabled.
     */
    val isBlurEnabled: Boolean
        get() = fullscreenNativeExperiment.isBlueEnabled && isFullscreenNativeEnabled

    val isFullscreenNativeEnabled: Boolean
        get() = fullscreenNativeExperiment.isExperimentEnabled

    val primaryMaxAdUnit: String
        get() = fullscreenNativeExperiment.primaryMaxAdUnit

    val primaryWaterfall: String
        get() = fullscreenNativeExperiment.primaryWaterfall

    private val fullscreenNativeExperiment: FullscreenNativeExperiment
        get() = experimentsHelper.fullscreenNative
}
