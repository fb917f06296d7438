package app.cache2

import app.experiments3.Experiments2

class ExperimentFlags(
    private val appExperimentsHelper: Experiments2,
) {
    /**
     * When the gate is closed, options one, three and four default to on and two, five and six to
     * off. Otherwise each option follows its own flag.
     */
    private val isGateEnabled get() = appExperimentsHelper.featureConfig.isGateOpen

    val isOptionOneEnabled get() = if (isGateEnabled) appExperimentsHelper.featureConfig.isOptionOneOpen else true
    val isOptionTwoEnabled get() = if (isGateEnabled) appExperimentsHelper.featureConfig.isOptionTwoOpen else false
    val isOptionThreeEnabled get() = if (isGateEnabled) appExperimentsHelper.featureConfig.isOptionThreeOpen else true
    val isOptionFourEnabled get() = if (isGateEnabled) appExperimentsHelper.featureConfig.isOptionFourOpen else true
    val isOptionFiveEnabled get() = if (isGateEnabled) appExperimentsHelper.featureConfig.isOptionFiveOpen else false
    val isOptionSixEnabled get() = if (isGateEnabled) appExperimentsHelper.featureConfig.isOptionSixOpen else false
}
