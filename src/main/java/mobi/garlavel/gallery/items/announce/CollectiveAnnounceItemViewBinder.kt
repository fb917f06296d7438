/*
 * Binds collective announce items by reusing the element-collective binder unchanged except for
 * the analytics event a tap sends.
 */
package mobi.garlavel.gallery.items.announce

import android.content.Context
import androidx.fragment.app.Fragment
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.elements.collective.ElementCollectiveItemViewBinder
import mobi.garlavel.gallery.items.elements.collective.base.BaseElementCollectiveInteractions
import javax.inject.Inject

class CollectiveAnnounceItemViewBinder @Inject constructor(
    context: Context,
    innerEventsTracker: InnerEventsTracker,
    interactions: BaseElementCollectiveInteractions,
    fragment: Fragment
) : ElementCollectiveItemViewBinder(context, innerEventsTracker, interactions, fragment) {

    /**
     * Overrides the tap tracking hook so that tapping this item records the open-collective event
     * on the tracker passed in.
     */
    override fun trackTapped(tracker: InnerEventsTracker) {
        tracker.trackIEOpenCollectiveTapped()
    }
}
