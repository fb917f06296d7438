/*
 * Exposes the header row's title and description views, found in the item layout by id and typed
 * as TextView for HeaderTextBinder.
 */
package branolin.list

import android.view.View
import android.widget.TextView
import com.americasbestpics.R
import ui.view.ViewHolderBase

class HeaderViewHolder(itemView: View) : ViewHolderBase(itemView) {
    private val titleView: View by lazyView(R.id.branolinListTitle)
    private val descriptionView: View by lazyView(R.id.branolinListDescription)

    /**
     * This cast throws ClassCastException if the layout's view with this id is not a TextView.
     */
    fun getTitleView(): TextView {
        return titleView as TextView
    }

    fun getDescriptionView(): TextView {
        return descriptionView as TextView
    }
}
