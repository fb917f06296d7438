/*
 * Reports whether the fixDuplicatesActivityExperiment flag from Experiments2 is enabled.
 */
package app.main.navigation

import app.experiments3.Experiments2

class ExperimentsChecker(
    private val appExperimentsHelper: Experiments2
) {

    fun isExperimentEnabled(): Boolean {
        return appExperimentsHelper.fixDuplicatesActivityExperiment.isExpEnabled
    }
}
