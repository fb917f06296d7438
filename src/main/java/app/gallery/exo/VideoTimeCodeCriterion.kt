/*
 * Reads the scroll video time-code experiment: whether it is enabled and available, and its start
 * point converted from seconds to milliseconds.
 */
package app.gallery.exo

import app.experiments3.Experiments2
import java.util.concurrent.TimeUnit

class VideoTimeCodeCriterion(private val experimentsHelper: Experiments2) {

    /**
     * A scrollAvailableFromSec of 5 gives 5000.
     */
    val timeCodeMillis: Long
        get() = TimeUnit.SECONDS.toMillis(experimentsHelper.scrollVideoTimeCodeExperiment.scrollAvailableFromSec)

    fun isTimeCodeEnabled(): Boolean {
        return experimentsHelper.scrollVideoTimeCodeExperiment.isExpEnabledAndAvailable
    }
}
