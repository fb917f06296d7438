/*
 * Reads the restart-after-background experiment settings from the experiments helper each time a
 * property is accessed.
 */
package mobi.garlavel.app.restart

import dagger.Reusable
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Reusable
class RestartAfterBackgroundCriterion @Inject constructor(
    private val abExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    /**
     * Converts seconds to milliseconds, so 30 becomes 30000.
     */
    val restartDelayMillis: Long
        get() = TimeUnit.SECONDS.toMillis(abExperimentsHelper.restartAfterBackground.restartDelaySec)

    val isNeedRestart: Boolean
        get() = abExperimentsHelper.restartAfterBackground.isRestartEnabled
}
