/*
 * Binds one category row by showing its name and formatted item count, and passes taps to the
 * callback given at construction.
 */
package category

import android.view.View
import android.widget.TextView
import app.recycler2.ItemViewHolder
import app.util6.FormatUtils
import com.americasbestpics.R
import explore.twovertical.CategoryItem
import xd.lazyNone
import mobi.garlavel.rest.content.Category

internal class CategoryViewHolder(
        view: View,
        private val onClickListener: (Category) -> Unit
) : ItemViewHolder<CategoryItem>(view) {

    /**
     * Each view is looked up through the lazyNone delegate on first access, then reused for the
     * life of the holder.
     */
    private val categoryName by lazyNone { itemView.findViewById<TextView>(R.id.etvCategoryName) }

    val nameView: TextView get() = categoryName

    val countView: TextView by lazyNone { itemView.findViewById<TextView>(R.id.tvCategoryCount) }

    override fun bindItem(item: CategoryItem) {
        val category = item.category
        // The listener is set again on every bind, so a recycled holder always reports its current
        // category; onUnbind removes it.
        itemView.setOnClickListener { onItemClicked(category, it) }
        nameView.text = category.name
        countView.text = FormatUtils.formatCount(category.itemsCount)
    }

    override fun onUnbind() {
        itemView.setOnClickListener(null)
    }

    /**
     * The tapped view is ignored, and only the category reaches the callback.
     */
    private fun onItemClicked(category: Category, view: View) {
        onClickListener(category)
    }
}
