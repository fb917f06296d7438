/*
 * Wraps one Category as an adapter item, identified by its id, with the category itself as
 * content.
 */
package mobi.garlavel.explore2.ui.element.category.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.rest.content.Category

class CategoryItem(
    val item: Category
) : DelegateAdapterItem {

    override fun id() = item.id

    override fun content() = item
}
