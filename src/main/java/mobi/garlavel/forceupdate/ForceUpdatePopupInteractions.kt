/*
 * Handles the popup's user events: showing it records a view event, and opening it records a tap
 * and then navigates to the update URL taken from the current feature params.
 */
package mobi.garlavel.forceupdate

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class ForceUpdatePopupInteractions @Inject constructor(
    innerAnalytic: InnerAnalytic,
    private val forceUpdateNavigator: ForceUpdateNavigator,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {
    /**
     * The events tracker is obtained once at construction and reused for every event.
     */
    private val innerEventsTracker: InnerEventsTracker = innerAnalytic.innerEvents()

    fun onShow() {
        innerEventsTracker.trackForceUpdatePopupViewed()
    }

    fun onOpen() {
        innerEventsTracker.trackForceUpdatePopupTapped()
        forceUpdateNavigator.navigateTo(appFeaturesHelper.forceUpdateParams.url)
    }
}
