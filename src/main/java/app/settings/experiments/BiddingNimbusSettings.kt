/*
 * Reads the bidding parameters for a banner experiment, each with a fallback default, and reports
 * whether the variant differs from A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class BiddingNimbusSettings : VariantSetting(
    name = "bidding_banner_nimbus_android"
) {
    /**
     * The default is 2 * 60 * 1000 = 120000.
     */
    val bidLifetime: Long by parameter("bid_lifetime", 2 * 60 * 1000L)
    val publisherId: String by parameter("publisher_key", "")
    val apiKey: String by parameter("api_key", "")
    /**
     * The default rate is 0.06.
     */
    val scaleRate: Double by parameter("scale_rate", 0.06)
    val netPartners: String by parameter("net_partner", "")
    val isNotVariantA: Boolean
        get() = !isVariantA()
}
