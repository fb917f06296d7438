/*
 * Prebid rendering for MREC ads is on in every variant except A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class PrebidRenderingMrecExperiment : VariantSetting("2022_12_14_android_prebid_rendering_mrec") {
    fun isPrebidMrecEnabled(): Boolean {
        return !isVariantA()
    }
}
