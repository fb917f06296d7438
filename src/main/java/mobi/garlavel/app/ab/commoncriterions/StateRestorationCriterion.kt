/*
 * Reports whether saved state should be restored: true unless the experiment's
 * save-and-restore-disabled flag is set.
 */
package mobi.garlavel.app.ab.commoncriterions

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

@Singleton
class StateRestorationCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {
    fun isStateRestorationRequired() =
        !appExperimentsHelper.removeSecondaryRestoration.isSaveAndRestoreStateDisabled
}
