/*
 * Exposes the termination-handling switches from mTerminationHandlingV3Experiment, each read only
 * when the experiment's isTerminationEnabled is true. When it is false, the
 * change-render-priority, render-process-gone-by-SDK and waived-in-background switches fall back
 * to true, while hung terminate and important priority fall back to false.
 */
package mobi.garlavel.app.webview

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

class TerminationHandlingV2Criterion @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) : Criterion {

    private fun isTerminationEnabled2(): Boolean {
        return appExperimentsHelper.mTerminationHandlingV3Experiment.isTerminationEnabled

    }

    /**
     * With termination disabled this returns true whatever the experiment's changeRenderPriority
     * holds.
     */
    fun isChangeRenderPriorityEnabled(): Boolean {
        return if (isTerminationEnabled2())
            appExperimentsHelper.mTerminationHandlingV3Experiment.changeRenderPriority else true

    }

    fun isHungTerminateEnabled(): Boolean {
        return if (isTerminationEnabled2())
            appExperimentsHelper.mTerminationHandlingV3Experiment.hungTerminate else false

    }

    fun isRenderProcessGoneBySdkEnabled(): Boolean {
        return if (isTerminationEnabled2())
            appExperimentsHelper.mTerminationHandlingV3Experiment.renderProcessGoneBySdk else true

    }

    fun isWaivedWebviewInBackgroundEnabled(): Boolean {
        return if (isTerminationEnabled2())
            appExperimentsHelper.mTerminationHandlingV3Experiment.waivedWebviewInBackground else true

    }

    /**
     * The && short-circuits, giving false when termination is disabled.
     */
    fun isWebViewImportantPriorityEnabled(): Boolean {
        return isTerminationEnabled2() && appExperimentsHelper.mTerminationHandlingV3Experiment.webViewImportantPriority

    }

}
