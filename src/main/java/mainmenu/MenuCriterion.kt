/*
 * Derives new-menu flags from Experiments2.newMenuExperiment and reads the experiment on every
 * getter call. delayMillis is the exception: it is fixed at 3.
 */
package mainmenu

import app.experiments3.Experiments2

class MenuCriterion(
    garlaVelAppExperimentsHelper: Experiments2
) {

    private val experimentsHelper = garlaVelAppExperimentsHelper.newMenuExperiment

    val variant: String
        get() = experimentsHelper.onboardingVideoUrl

    val delayMillis: Long = 3

    val timeout: Long
        get() = experimentsHelper.trendingChannelsLimit

    val isDisabled
        get() = !experimentsHelper.isMapCardInMenuDisabled

    val isEnabled
        get() = experimentsHelper.isNotVariantA

    /**
     * Each flag requires the one before it: isMenuEnabled needs isRotationEnabled, which needs
     * isEnabled.
     */
    val isRotationEnabled: Boolean
        get() = isEnabled && experimentsHelper.isTrendingChannelsEnabled

    val isMenuEnabled: Boolean
        get() = isRotationEnabled && experimentsHelper.isRecentChannelsEnabled
}
