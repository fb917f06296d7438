/*
 * Reports whether variant B of the add-meme-from-sharing experiment is on.
 */
package share2

import app.experiments3.Experiments2

class ExperimentFlagChecker(private val appExperimentsHelper: Experiments2) {
    fun isExperimentEnabled(): Boolean = appExperimentsHelper.addMemeFromSharing.isVariantBEnabled
}
