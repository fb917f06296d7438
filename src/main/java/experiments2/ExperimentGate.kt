/*
 * Reports enabled exactly when the experiment's variant B is selected.
 */
package experiments2

import app.experiments3.Experiments2

class ExperimentGate(private val appExperimentsHelper: Experiments2) {

    fun isEnabled(): Boolean = appExperimentsHelper.inAppBoostMeme2.isVariantBSelected
}
