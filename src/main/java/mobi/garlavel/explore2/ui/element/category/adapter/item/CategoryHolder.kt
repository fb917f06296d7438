/*
 * Binds one category row: it shows the category's name and a shortened item count, and forwards a
 * tap anywhere on the row to the supplied callback with that category. The text views are looked
 * up on first use rather than at construction, and unbind removes the click listener that bind
 * set.
 */
package mobi.garlavel.explore2.ui.element.category.adapter.item

import android.view.View
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.category.adapter.list.CategoryItem
import mobi.garlavel.rest.content.Category
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.kotlin.fastLazy

class CategoryHolder(
    view: View,
    private val clickListener: (Category) -> Unit
) : BaseViewHolder<CategoryItem>(view) {

    private val nameView by fastLazy { itemView.findViewById<TextView>(R.id.etvCategoryName) }
    private val countView by fastLazy { itemView.findViewById<TextView>(R.id.tvCategoryCount) }

    val name: TextView get() = nameView
    val count: TextView get() = countView

    override fun bind(item: CategoryItem) {
        val data = item.item
        // The listener captures this bind's category, so a recycled holder reports the category it
        // currently shows.
        itemView.setOnClickListener { clickListener(data) }
        name.text = data.name
        count.text = GarlaVelUtils.numberShortyConvert(data.itemsCount)
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
    }
}
