/*
 * Defines an experiment on the default A/B variants where any resolved variant other than A
 * enables it. A disabled or deactivated instance therefore reports false. It also reads four
 * tuning parameters stored under short keys.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class APExperiment : GarlaVelExperiment(name = "2023_07_25_featured_android") {

    val isExpEnabled get() = !isVariantA

    private companion object {
        const val VIEWS_COUNT_KEY = "v_c"
        const val VIEWS_COUNT_DEFAULT_VALUE = 12L

        const val DELAY_SECONDS_KEY = "d_s"
        const val DELAY_SECONDS_DEFAULT_VALUE = 1L

        const val PERIOD_HOURS_KEY = "p_h"
        const val PERIOD_HOURS_DEFAULT_VALUE = 72L

        const val FILE_URL_KEY = "u_l"
    }

    /**
     * Stored under v_c with a default of 12. The delay defaults to 1 second and the period to 72
     * hours.
     */
    val showAtPosition: Long by parameter(VIEWS_COUNT_KEY, VIEWS_COUNT_DEFAULT_VALUE)

    val showDelaySeconds: Long by parameter(DELAY_SECONDS_KEY, DELAY_SECONDS_DEFAULT_VALUE)

    val periodHours: Long by parameter(PERIOD_HOURS_KEY, PERIOD_HOURS_DEFAULT_VALUE)

    /**
     * Defaults to an empty string.
     */
    val fileUrl: String by parameter(FILE_URL_KEY, "")
}
