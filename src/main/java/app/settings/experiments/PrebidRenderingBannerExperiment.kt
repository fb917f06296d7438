/*
 * Prebid rendering for banners is on in every variant except A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class PrebidRenderingBannerExperiment : VariantSetting("2022_12_14_android_prebid_rendering_banner") {
    fun isPrebidBannerEnabled(): Boolean {
        return !isVariantA()
    }
}
