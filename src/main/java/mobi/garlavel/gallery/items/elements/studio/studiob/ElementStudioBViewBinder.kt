/*
 * Connects the studio B holder's click callback to the studio navigation interaction on attach,
 * and removes it on detach.
 */
package mobi.garlavel.gallery.items.elements.studio.studiob

import javax.inject.Inject
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.gallery.items.elements.studio.ElementStudioInteractions

class ElementStudioBViewBinder @Inject constructor(private val interactions: ElementStudioInteractions) :
    ViewBinder<ElementStudioBViewHolder, Unit> {

    override fun attach(viewHolder: ElementStudioBViewHolder) {
        // A bound method reference, so a click calls goToStudio on this binder's injected
        // interactions.
        viewHolder.studioClick = interactions::goToStudio
    }

    override fun detach(viewHolder: ElementStudioBViewHolder) {
        viewHolder.studioClick = null
    }
}
