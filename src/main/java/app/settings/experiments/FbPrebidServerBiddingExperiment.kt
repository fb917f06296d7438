/*
 * Supplies a config ID string, defaulting to empty, and counts every variant other than A as
 * enabled.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class FbPrebidServerBiddingExperiment : VariantSetting(
    name = "2022_10_21_android_fb_prebid_server_bidding"
) {
    val configId: String by parameter("config_id", "")
    val isExpEnabled get() = !isVariantA()

    private companion object
}
