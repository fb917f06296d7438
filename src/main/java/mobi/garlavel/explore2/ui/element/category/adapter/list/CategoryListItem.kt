/*
 * Wraps a CategoryData as an open adapter item keyed by the section id, with the data as content.
 */
package mobi.garlavel.explore2.ui.element.category.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

open class CategoryListItem(
    val data: CategoryData
) : DelegateAdapterItem {

    override fun id() = data.id

    override fun content() = data
}
