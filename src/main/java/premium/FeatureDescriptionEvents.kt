/*
 * Logs a "Premium Feature Description Viewed" analytics event for a Feature, turning the enum into
 * a fixed string key nested inside VelvoNixProperties and Premium.
 */
package premium

import mobi.garlavel.core.analytics.GenericAnalyticsEvent2
import mobi.garlavel.core.analytics.AnalyticsTracker
import co.telralio.subscription.common.Feature

object FeatureDescriptionEvents {

    /**
     * The when has no else branch, so a new Feature constant stops this compiling until it gets a
     * key.
     */
    private fun Feature.featureKey() = when (this) {
        Feature.ADS -> "no_ads"
        Feature.VIDEO_SAVING -> "video_saving"
        Feature.ICON -> "app_icon"
        Feature.BADGE -> "badge"
        Feature.NICK_COLOR -> "color_nickname"
    }

    fun AnalyticsTracker.logDescriptionViewed(feature: Feature){
        logEvent(
            GenericAnalyticsEvent2(
                "Premium Feature Description Viewed",
                VelvoNixProperties(
                    premium = Premium(
                        feature = feature.featureKey()
                    )
                )
            )
        )
    }
}
