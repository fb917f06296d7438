/*
 * Wraps one GarlaVel as an adapter item of view type 2. The paged view holder picks it over
 * PreviewItem for playable content at big-tile positions.
 */
package mobi.garlavel.explore2.ui.element.content.items

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.rest.content.GarlaVel

class TopElementItem(
    val content: GarlaVel
) : GenericAdapterItem<GarlaVel>(content, VIEW_TYPE), DelegateAdapterItem {
    companion object {
        const val VIEW_TYPE = 2
    }

    override fun id(): Any = content.id

    override fun content(): Any {
        return content
    }
}
