/*
 * Wraps one Tag for the delegate adapter, with the tag text as its identity and the Tag itself as
 * its content.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.rest.content.Tag

class TagItem(val tag: Tag) : DelegateAdapterItem {
    override fun content(): Any {
        return tag
    }

    override fun id(): Any {
        return tag.tag
    }
}
