/*
 * Opens the studio from a gallery element, first logging a create-meme tap and a studio-open event
 * tagged "ie".
 */
package mobi.garlavel.gallery.items.elements.studio

import android.app.Activity

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.studio.StudioAnalyticsManager

class ElementStudioInteractions @Inject constructor(
        private val activity: Activity,
        private val innerEventsTracker: InnerEventsTracker,
        private val studioAnalyticsManager: StudioAnalyticsManager
) {
    /**
     * Tracking runs before the activity starts, so both events are sent.
     */
    fun goToStudio() {
        innerEventsTracker.trackIEStudioCreateMemeTapped()
        studioAnalyticsManager.trackStudioOpenAddMemeTapped("ie")
        activity.startActivity(Navigator.navigateToStudioV2(activity))
    }
}
