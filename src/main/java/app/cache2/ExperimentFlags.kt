/*
 * Maps six termination-handling options onto experiment fields, which are read only when the gate
 * reports not variant A; otherwise each option falls back to a fixed default.
 */
package app.cache2

import app.experiments3.Experiments2

class ExperimentFlags(
    private val appExperimentsHelper: Experiments2,
) {
    /**
     * A getter rather than a stored value, so each access reads the experiment again.
     */
    private val isGateEnabled get() = appExperimentsHelper.terminationHandlingV3Experiment.isNotVariantA

    /**
     * Outside the gate, options one, three and four are true and options two, five and six are
     * false.
     */
    val isOptionOneEnabled get() = if (isGateEnabled) appExperimentsHelper.terminationHandlingV3Experiment.changeRenderPriority else true
    val isOptionTwoEnabled get() = if (isGateEnabled) appExperimentsHelper.terminationHandlingV3Experiment.hungTerminate else false
    val isOptionThreeEnabled get() = if (isGateEnabled) appExperimentsHelper.terminationHandlingV3Experiment.renderProcessGoneBySdk else true
    val isOptionFourEnabled get() = if (isGateEnabled) appExperimentsHelper.terminationHandlingV3Experiment.waivedWebviewInBackground else true
    val isOptionFiveEnabled get() = if (isGateEnabled) appExperimentsHelper.terminationHandlingV3Experiment.webViewImportantPriority else false
    val isOptionSixEnabled get() = if (isGateEnabled) appExperimentsHelper.terminationHandlingV3Experiment.webViewDestroyLikeVungleEnabled else false
}
