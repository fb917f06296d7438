/*
 * An adapter item of view type 3 that carries no data. Its id and its content are both Unit, so
 * every instance reports the same values.
 */
package mobi.garlavel.explore2.ui.element.content.items

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.gallery.common.GenericAdapterItem

class RetryItem : GenericAdapterItem<Any>(VIEW_TYPE), DelegateAdapterItem {
    companion object {
        const val VIEW_TYPE = 3
    }

    override fun content(): Any = Unit

    override fun id(): Any = Unit
}
