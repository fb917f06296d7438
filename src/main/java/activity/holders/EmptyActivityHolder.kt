/*
 * Empty list row whose bind does nothing, so only its inflated layout is shown.
 */
package activity.holders

import android.view.View
import app.ui.list.BaseViewHolder
import app.ui.list.IndexedItem

class EmptyActivityHolder(
    itemView: View
) : BaseViewHolder<IndexedItem>(itemView) {

    companion object {}

    override fun bind(item: IndexedItem, position: Int) {
    }
}
