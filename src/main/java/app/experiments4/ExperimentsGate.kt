/*
 * Reads the dynamic icon change experiment's enabled flag anew on every call.
 */
package app.experiments4

import app.experiments3.Experiments2

class ExperimentsGate(
    private val experimentsHelper: Experiments2
) {
    fun isExperimentEnabled(): Boolean =
        experimentsHelper.dynamicIconChangeExperiment.isEnabled
}
