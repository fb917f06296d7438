/*
 * Connects the single tap on the studio E card to ElementStudioInteractions.goToStudio. It sets
 * the view holder's callback on attach and removes it on detach.
 */
package mobi.garlavel.gallery.items.elements.studio.d

import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.gallery.items.elements.studio.ElementStudioInteractions
import javax.inject.Inject

class ElementStudioEViewBinder @Inject constructor(
        private val interactions: ElementStudioInteractions
) : ViewBinder<ElementStudioEViewHolder, Unit> {

    override fun attach(viewHolder: ElementStudioEViewHolder) {
        viewHolder.studioClick = {
            interactions.goToStudio()
        }
    }

    override fun detach(viewHolder: ElementStudioEViewHolder) {
        // After detach, taps are ignored until the next attach.
        viewHolder.studioClick = null
    }


}
