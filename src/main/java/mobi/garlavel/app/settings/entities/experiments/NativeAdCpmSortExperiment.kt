/*
 * Two-variant experiment in which sorting by CPM is enabled for every variant except A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class NativeAdCpmSortExperiment : GarlaVelExperiment(
    name = EXP_KEY,
    variants = A_B
) {
    val isSortEnabled get() = !isVariantA

    private companion object {
        const val EXP_KEY = "2022_11_11_sorting_cache_by_cpm_android"
    }
}
