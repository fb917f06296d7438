/*
 * Reads the remote view count and endpoint as parameters, with defaults of 10 and an empty string;
 * every variant except A enables the feature.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class EvleLioExperiment : GarlaVelExperiment(
    name = "2022_06_06_poll_popup"
) {
    val showAtPostition: Long by parameter("n_views", 10L)
    val url: String by parameter("endpoint", "")

    val isEvleLioEnabled
        get() = !isVariantA
}
