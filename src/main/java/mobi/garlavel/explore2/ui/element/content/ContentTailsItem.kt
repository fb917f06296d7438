/*
 * Wraps ContentData with its layout's element count as a delegate adapter item.
 */
package mobi.garlavel.explore2.ui.element.content

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

open class ContentTailsItem(private val data: ContentData, val layoutElementCount: Int) :
    DelegateAdapterItem {

    val contentData: ContentData
        get() = data

    /**
     * Content comparison uses ContentData equality, which ignores paging.
     */
    override fun content(): Any = data

    override fun id(): Any = data.id
}
