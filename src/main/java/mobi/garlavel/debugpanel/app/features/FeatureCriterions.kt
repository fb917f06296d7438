/*
 * Supplies two predicates that split debug panel features by isAdFeature into ad and non-ad ones.
 * They are exact complements, so every feature satisfies exactly one of them.
 */
package mobi.garlavel.debugpanel.app.features

import mobi.garlavel.debugpanel.app.features.model.MutableDebugPanelFeature
import mobi.garlavel.debugpanel.view.isAdFeature

object FeatureCriterions {

    private object AdsFeatureCriterion : (MutableDebugPanelFeature) -> Boolean {
        override fun invoke(feature: MutableDebugPanelFeature): Boolean = feature.isAdFeature()
    }

    private object NotAdsFeatureCriterion : (MutableDebugPanelFeature) -> Boolean {
        override fun invoke(feature: MutableDebugPanelFeature): Boolean = !feature.isAdFeature()
    }

    /**
     * Exposed as plain function types, so callers can pass them wherever a feature filter lambda
     * is expected.
     */
    val ADS_FEATURES_CRITERION: (MutableDebugPanelFeature) -> Boolean = AdsFeatureCriterion
    val NOT_ADS_FEATURES_CRITERION: (MutableDebugPanelFeature) -> Boolean = NotAdsFeatureCriterion
}
