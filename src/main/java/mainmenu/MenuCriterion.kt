package mainmenu

import app.experiments3.Experiments2

class MenuCriterion(
    garlaVelAppExperimentsHelper: Experiments2
) {

    private val experimentsHelper = garlaVelAppExperimentsHelper.y0()

    val variant: String
        get() = experimentsHelper.onboardingVideoUrl2

    val delayMillis: Long = 3

    val timeout: Long
        get() = experimentsHelper.trendingChannelsLimit2

    val isDisabled
        get() = !experimentsHelper.isMapCardInMenuDisabled2

    val isEnabled
        get() = experimentsHelper.isNotVariantA

    val isRotationEnabled: Boolean
        get() = isEnabled && experimentsHelper.isTrendingChannelsEnabled2

    val isMenuEnabled: Boolean
        get() = isRotationEnabled && experimentsHelper.isRecentChannelsEnabled2
}
