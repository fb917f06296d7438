/*
 * Wires the open-collective button of an element. A tap records a tap event and navigates to the
 * collective with a null argument, and each appearance records a viewed event. detach removes the
 * click listener, so the button no longer reaches the tracker or the interactions.
 */
package mobi.garlavel.gallery.items.elements.collective.base

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.binder.ViewBinder

class BaseElementCollectiveViewBinder @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val interactions: BaseElementCollectiveInteractions
) : ViewBinder<ElementCollectiveButtonViewHolder, Unit> {

    override fun attach(viewHolder: ElementCollectiveButtonViewHolder) {
        viewHolder.elementCollectiveButton.setOnClickListener {
            innerEventsTracker.trackIEOpenCollectiveTapped()
            interactions.goToCollective(null)
        }
    }

    override fun detach(viewHolder: ElementCollectiveButtonViewHolder) {
        viewHolder.elementCollectiveButton.setOnClickListener(null)
    }

    fun onAppearedChanged(appeared: Boolean) {
        if (appeared) {
            innerEventsTracker.trackIEOpenCollectiveViewed()
        }
    }
}
