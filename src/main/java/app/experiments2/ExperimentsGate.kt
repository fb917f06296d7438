/*
 * Exposes the full-screen native ad experiment settings through Availability and simple getters.
 * Every call reads the settings again from the helper, and getAuthState turns designVariant into a
 * MediaKind.
 */
package app.experiments2

import app.experiments3.Experiments2
import app.settings.experiments.FullScreenNativeAdsSettings
import media.type.Availability
import media.type.MediaKind

class ExperimentsGate(private val garlaVelAppExperimentsHelper: Experiments2) : Availability {

    private fun experiments(): FullScreenNativeAdsSettings = garlaVelAppExperimentsHelper.fullscreenNative

    /**
     * Always true while the flag is off; with it on, isAspectRatioEnabled decides.
     */
    override fun isEnabled(): Boolean = !isFlagOn() || experiments().isAspectRatioEnabled

    fun getAuthState() = MediaKind.fromType(experiments().designVariant)

    fun getToken() = experiments().primaryMaxAdUnit

    fun getUserId() = experiments().primaryWaterfall

    fun isEnabledAndActive() = experiments().isBlueEnabled && isFlagOn()

    fun isFlagOn() = experiments().isNewVariant
}
