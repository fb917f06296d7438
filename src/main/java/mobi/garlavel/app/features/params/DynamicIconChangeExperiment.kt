/*
 * Wraps a variant experiment and its icon timing parameters, each declared with a Long default.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.VariantSetting

class DynamicIconChangeExperiment : VariantSetting("2024_05_07_dynamic_icon_change") {

    /**
     * Returns true for every variant except A, so variant A acts as the control group.
     */
    fun isExpEnabled() = !isVariantA()
    /**
     * Read as minutes, the default of 300 equals 5 hours.
     */
    val defaultIconTimeMin by parameter("default_time_min", 300L)
    /**
     * The defaults of 2880 and 1440 equal 48 and 24 hours respectively.
     */
    val neutralIconTimeMin by parameter("neutral_time_min", 2880L)
    val sadIconTimeMin by parameter("sad_time_min", 1440L)
    /**
     * Defaults to the same 2880 as the neutral time.
     */
    val maxSadIconTimeMin by parameter("max_sad_time_min", 2880L)
}
