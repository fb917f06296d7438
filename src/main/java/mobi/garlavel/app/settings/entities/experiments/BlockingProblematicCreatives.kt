package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Experiment for blocking problematic creatives by their ad ids.
 */
open class BlockingProblematicCreatives : GarlaVelExperiment(
    AdsExperimentNames.BLOCKING_PROBLEMATIC_CREATIVES
) {

    /**
     * The key is "ad_id" although the property is adsIds. The empty default is kept as a raw,
     * unparsed string.
     */
    private val adIdDelegate = parameter("ad_id", "")

    val adsIds: String by adIdDelegate

    fun isExperimentEnabled() = !isVariantA
}
