/*
 * Exposes the native design borders experiment flag, read fresh through the helper.
 */
package ads.config2

import app.experiments3.Experiments2
import app.settings.experiments.NativeDesignBordersSettings

class NativeDesignBordersCriterion(
    private val appExperimentsHelper: Experiments2,
) {
    private val bordersConfig: NativeDesignBordersSettings
        get() = appExperimentsHelper.nativeDesignBordersExperiment

    val isEnabled: Boolean
        get() = bordersConfig.isEnabled
}
