/*
 * Supplies n_views, defaulting to 10, and an endpoint string; isNotVariantA is true outside
 * variant A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class EvleLioExperiment : VariantSetting("2022_06_06_poll_popup") {

    val showAtPostition by parameter("n_views", 10L)
    val url by parameter("endpoint", "")

    fun isNotVariantA() = !isVariantA()
}
