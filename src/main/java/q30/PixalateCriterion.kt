/*
 * Reads the postbid SDK experiment from the helper on every call and exposes its flag, client ID,
 * sample rate and frequency.
 */
package q30

import app.experiments3.Experiments2
import java.util.concurrent.TimeUnit

class PixalateCriterion(
    private val appExperimentsHelper: Experiments2,
) {
    fun isEnabled(): Boolean = appExperimentsHelper.pixalatePostbidSdkExperiment.isOutsideVariantA

    fun key(): String = appExperimentsHelper.pixalatePostbidSdkExperiment.sdkClientId

    fun threshold(): Double = appExperimentsHelper.pixalatePostbidSdkExperiment.sampleRate

    /**
     * Converts the experiment's seconds to milliseconds; 30 becomes 30000.
     */
    fun timeoutMillis(): Long = TimeUnit.SECONDS.toMillis(appExperimentsHelper.pixalatePostbidSdkExperiment.frequencySeconds)
}
