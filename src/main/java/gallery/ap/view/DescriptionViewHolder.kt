/*
 * Holds the views of a description row and forwards clicks on editDescription to an action that
 * can be replaced or cleared.
 */
package gallery.ap.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.americasbestpics.R

import ui.view.ViewHolderBase

class DescriptionViewHolder(itemView: View) : ViewHolderBase(itemView) {

    val contentDescription by lazyView<TextView>(R.id.contentDescription)

    val editDescription by lazyView<View>(R.id.editDescription)

    val descriptionContainer by lazyView<ViewGroup>(R.id.descriptionContainer)

    private var clickAction: (() -> Unit)? = null

    /**
     * The listener reads clickAction at click time, so setClickAction may be called after
     * construction; a click with no action set does nothing.
     */
    init {
        editDescription.setOnClickListener { clickAction?.invoke() }
    }

    fun setClickAction(action: () -> Unit) {
        clickAction = action
    }

    /**
     * Clearing the action drops the reference to it and makes later clicks do nothing; the
     * listener itself stays attached.
     */
    override fun release2() {
        clickAction = null
    }
}
