/*
 * List row that shows closing text. Its text is the item's payload when that payload is a String.
 */
package ui.userlist

import android.view.View
import android.widget.TextView
import app.ui.list.IndexedItem
import com.americasbestpics.R

class EndTextViewHolder(
    itemView: View) : app.ui.list.BaseViewHolder<IndexedItem?>(itemView, null) {

    companion object {
        var layoutRes = R.layout.user_list_endtext
    }

    private val endTextView = lazyView<View>(R.id.endText)

    private val endText: TextView get() = endTextView.value as TextView


    override fun bind(item: IndexedItem?, position: Int) {
        // A payload that is null or not a String sets the text to null, which clears any earlier
        // text.
        endText.text = item?.payload as? String
    }

}
