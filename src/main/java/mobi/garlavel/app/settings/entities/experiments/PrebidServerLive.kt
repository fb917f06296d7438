/*
 * Configures Prebid server auctions: the auction and cache endpoints come from parameter delegates
 * whose defaults depend on Project.current, with a common fallback URL for any other project. The
 * experiment uses A/B variants with B as the default and overrides isEnabled to always return
 * true, so isEnabled ignores the assignment.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment
import mobi.garlavel.config.Project

class PrebidServerLive : GarlaVelExperiment(
    name = AdsExperimentNames.PREBID_SERVER_LIVE,
    true,
    variants = GarlaVelExperiment.A_B,
    defaultVariant = "B"
) {

    // Default auction endpoint depends on the current project
    val customUrl: String by parameter(
        "host_url",
        when (Project.current) {
            Project.GARLAVEL -> "https://api.app-one.example/content/fenvavex2/auction"
            Project.GARLAVEL_X -> "https://api.app-two.example/content/fenvavex2/auction"
            Project.AMERICA_BPV -> "https://api.app-three.example/content/fenvavex2/auction"
            else -> "https://prebid.adnxs.com/pbs/v1/fenvavex2/auction"
        }
    )

    /**
     * The when is evaluated once, when the delegate is created, so a later change of
     * Project.current does not change the default.
     */
    val cacheUrl: String by parameter(
        "cache_url",
        when (Project.current) {
            Project.GARLAVEL -> "api.app-one.example/content-cache/"
            Project.GARLAVEL_X -> "api.app-two.example/content-cache/"
            Project.AMERICA_BPV -> "api.app-three.example/content-cache/"
            else -> "https://prebid.adnxs.com/pbs/v1/"
        }
    )

    override val isEnabled: Boolean
        get() = true
}
