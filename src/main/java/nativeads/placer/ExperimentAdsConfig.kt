/*
 * Ad settings taken from the native ads experiment when it is enabled, otherwise from the fallback
 * parameters, while isEnabled is always true.
 */
package nativeads.placer

import app.experiments3.Experiments2

class ExperimentAdsConfig(appExperimentsHelper: Experiments2) : SettingsSwapper {

    /**
     * Computed once at construction, so later experiment changes do not reach this instance.
     */
    override val elementsCountToInsertion: Int =
        if (appExperimentsHelper.nativeAdsParams.isEnabled) {
            appExperimentsHelper.nativeAdsParams.elementsCountToInsertion
        } else {
            appExperimentsHelper.fallbackAdsParams.elementsCountToInsertion
        }.toInt()

    override val isEnabled: Boolean = true

    override val skipBeforeRemove: Int =
        if (appExperimentsHelper.nativeAdsParams.isEnabled) {
            appExperimentsHelper.nativeAdsParams.skipBeforeRemove
        } else {
            appExperimentsHelper.fallbackAdsParams.skipBeforeRemove
        }.toInt()
}
