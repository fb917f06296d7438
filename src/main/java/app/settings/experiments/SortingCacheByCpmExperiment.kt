/*
 * Reports the experiment as enabled for every variant other than A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class SortingCacheByCpmExperiment : VariantSetting(
    name = "2022_11_11_sorting_cache_by_cpm_android",
) {
    val isExpEnabled get() = !isVariantA()
}
