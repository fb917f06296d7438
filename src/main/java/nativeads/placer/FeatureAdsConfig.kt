/*
 * Settings mixing two sources, all read once at construction: the insertion interval comes from
 * the ads-in-comments experiment, while the switch and skipBeforeRemove come from the removing-ads
 * feature parameters.
 */
package nativeads.placer

import app.experiments3.Experiments2
import app.experiments3.FeatureConfig

class FeatureAdsConfig(appExperimentsHelper: Experiments2, appFeaturesHelper: FeatureConfig) : SettingsSwapper {

    override val elementsCountToInsertion: Int = appExperimentsHelper.adsInCommentsExperiment.elementsCountToInsertion.toInt()

    override val isEnabled: Boolean = appFeaturesHelper.removingAdsInCommentsParams.isEnabled

    override val skipBeforeRemove: Int = appFeaturesHelper.removingAdsInCommentsParams.skipBeforeRemove.toInt()
}
