/*
 * Exposes the afStatusBlocking experiment's timeout and enabled flag as a Criterion. Both
 * properties re-read GarlaVelAppExperimentsHelper on every access and are open so they can be
 * overridden.
 */
package mobi.garlavel.analytics.ab

import dagger.Reusable
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

@Reusable
open class AfStatusBlockingExperimentManager @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    open val timeOut: Long
        get() = appExperimentsHelper.afStatusBlocking.timeOut

    open val isAfStatusBlockingEnabled: Boolean
        get() = appExperimentsHelper.afStatusBlocking.isAfStatusBlockingEnabled()
}
