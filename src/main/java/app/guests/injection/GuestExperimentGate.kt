/*
 * Wraps the injected experiments helper and reports whether its mGuestsScreenDeleteExperiment is
 * enabled, asking again on every call.
 */
package app.guests.injection

import app.experiments3.Experiments2

class GuestExperimentGate(appExperimentsHelper: Experiments2) {
    private val experimentsHelper: Experiments2 = appExperimentsHelper

    fun isExperimentEnabled(): Boolean {
        return experimentsHelper.mGuestsScreenDeleteExperiment.isExpEnabled()
    }
}
