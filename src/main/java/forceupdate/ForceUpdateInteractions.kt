/*
 * Turns popup button events into analytics events. On the update tap, it also opens the
 * force-update url from feature config through the navigator.
 */
package forceupdate

import app.analytics.AnalyticsEventSender
import app.analytics.InnerAnalyticsProviders
import app.experiments3.FeatureConfig

class ForceUpdateInteractions(
    innerAnalytic: InnerAnalyticsProviders,
    private val forceUpdateNavigator: ForceUpdateNavigator,
    private val appFeaturesHelper: FeatureConfig
) {
    private val analytics: AnalyticsEventSender = innerAnalytic.eventsTracker

    fun onUpdateClick() {
        analytics.trackUpdateGarlavelTapped()
        forceUpdateNavigator.navigate(appFeaturesHelper.forceUpdateParams.url)
    }

    /**
     * The presenter calls this each time the popup is attached, which tracks the popup as viewed.
     */
    fun onPopupDismissed() = analytics.trackUpdateGarlavelViewed()
}
