/*
 * Builds a CategoryListItem from a category Value, copying id, type, title, share URL and tab id
 * into CategoryData along with the CategoryList items.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import androidx.annotation.VisibleForTesting
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import explore.model.Value
import mobi.garlavel.explore2.ui.element.category.adapter.list.CategoryData
import mobi.garlavel.explore2.ui.element.category.adapter.list.CategoryListItem
import mobi.garlavel.rest.content.CategoryList

class CategoryElementMapper : ElementMapper {
    @VisibleForTesting
    companion object {
        const val CONTENT_TYPE = "category"

        const val LAYOUT = "category_list"
    }

    /**
     * Matches on the exact type "category" and a layout prefix of "category_list", so
     * "category_list_wide" is accepted but "category" alone is not.
     */
    override fun isResponsibleFor(type: String, layout: String): Boolean =
        type == valueType && layout.startsWith(contentLayout)

    override val valueType: String = CONTENT_TYPE

    override val contentLayout: String = LAYOUT

    /**
     * The layout does not affect the result, and the cast throws when the context is null or of
     * another type.
     */
    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        val data = CategoryData(
            id = value.id,
            type = value.type,
            items = (value.context as CategoryList).items,
            title = value.title,
            shareUrl = value.shareUrl,
            tabId = value.tabId
        )
        return CategoryListItem(data)
    }
}
