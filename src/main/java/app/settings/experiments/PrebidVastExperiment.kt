/*
 * Supplies VAST settings, with VAST 4 off and a max size of 25 (MB, per the key) by default; VAST
 * rendering is enabled in every variant but A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class PrebidVastExperiment : VariantSetting("2023_11_20_rendering_prebid_vast_android") {

    val isVast4Enabled by parameter("vast_4_enabled", false)
    val maxFileSize by parameter("max_size_mb", 25L)

    fun isPrebidVastEnabled(): Boolean {
        return !isVariantA()
    }

    private companion object
}
