/*
 * Reads a position, a delay in seconds, a period in hours and a file URL through the short
 * parameter keys kept in the companion object. Every variant other than A counts as enabled.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class FeaturedExperiment : VariantSetting(
    name = "2023_07_25_featured_android"
) {
    val showAtPosition: Long by parameter(SHOW_AT_POSITION_KEY, SHOW_AT_POSITION_DEFAULT)
    val showDelaySeconds: Long by parameter(SHOW_DELAY_KEY, SHOW_DELAY_DEFAULT)
    val periodHours: Long by parameter(PERIOD_HOURS_KEY, PERIOD_HOURS_DEFAULT)
    val fileUrl: String by parameter(FILE_URL_KEY, FILE_URL_DEFAULT)
    val isExpEnabled get() = !isVariantA()

    /**
     * The property names hold the meaning. The key strings alone decide which parameter is read,
     * so renaming a key changes the value source.
     */
    private companion object {
        private const val SHOW_AT_POSITION_KEY = "v_c"
        private const val SHOW_AT_POSITION_DEFAULT = 12L
        private const val SHOW_DELAY_KEY = "d_s"
        private const val SHOW_DELAY_DEFAULT = 1L
        private const val PERIOD_HOURS_KEY = "p_h"
        // 72 hours equals three days.
        private const val PERIOD_HOURS_DEFAULT = 72L
        private const val FILE_URL_KEY = "u_l"
        private const val FILE_URL_DEFAULT = ""
    }
}
