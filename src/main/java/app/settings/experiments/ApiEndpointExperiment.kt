/*
 * Declares the variant setting that supplies the auction endpoint and cache address, with defaults
 * chosen from AppFlavor.current. Callers read customUrl and cacheUrl, which fall back to these
 * flavor-based defaults when host_url or cache_url are not supplied.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames
import app.config2.AppFlavor
import mobi.garlavel.app.settings.entities.VariantSetting

class ApiEndpointExperiment : VariantSetting(
    AdsExperimentNames.prebidServerLive,
    true,
    false,
    VariantSetting.getVariantsAB(),
    "B"
) {

    /**
     * isEnabled is overridden to a constant true, so this setting reports itself enabled whatever
     * the variant.
     */
    override val isEnabled = true

    val customUrl by parameter(
        "host_url",
        when (AppFlavor.current) {
            AppFlavor.GARLAVEL -> "https://api.app-one.example/content/fenvavex2/auction"
            AppFlavor.GARLAVEL_X -> "https://api.app-two.example/content/fenvavex2/auction"
            AppFlavor.AMERICA_BPV -> "https://api.app-three.example/content/fenvavex2/auction"
            else -> "https://prebid.adnxs.com/pbs/v1/fenvavex2/auction"
        }
    )
    val cacheUrl by parameter(
        "cache_url",
        when (AppFlavor.current) {
            AppFlavor.GARLAVEL -> "api.app-one.example/content-cache/"
            AppFlavor.GARLAVEL_X -> "api.app-two.example/content-cache/"
            AppFlavor.AMERICA_BPV -> "api.app-three.example/content-cache/"
            else -> "https://prebid.adnxs.com/pbs/v1/"
        }
    )
}
