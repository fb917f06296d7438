/*
 * Two-variant experiment in which native ad refresh is enabled for every variant except A, and
 * disabled for A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class NativeAdRefreshOnSwipeExperiment : GarlaVelExperiment(
    name = EXP_KEY,
    variants = A_B
) {
    val isRefreshEnabled: Boolean
        get() = !isVariantA

    private companion object {
        const val EXP_KEY = "2022_11_14_update_ads_on_rewatch_android"
    }
}
