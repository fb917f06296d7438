/*
 * Binds a category row: shows the CategoryItem's title and sets the top padding for each category.
 */
package activity.holders

import android.view.View
import android.widget.TextView
import com.americasbestpics.R
import co.`milavia`.bricks.extras.utils.DisplayUtils
import app.ui.list.BaseViewHolder
import app.ui.list.IndexedItem

class CategoryHolder(itemView: View) : BaseViewHolder<IndexedItem>(itemView) {
    private val categoryTextView: TextView by lazyView(R.id.categoryText)

    override fun bind(item: IndexedItem, position: Int) {
        val category = (item as CategoryItem).category
        categoryTextView.setText(category.title)
        // Padding is set to 0 in the other case, so a recycled row never keeps a previous
        // category's 12 dp spacing.
        val topSpacing = if (category.withTopPadding) DisplayUtils.dpToPx(itemContext, 12) else 0
        itemView.setPadding(0, topSpacing, 0, 0)
    }

    companion object
}
