/*
 * A list row whose action view runs the supplied callback on every click. The listener is attached
 * once, at construction.
 */
package ui.holder

import android.view.View

import com.americasbestpics.R

import ui.view.ViewHolderBase

class ActionViewHolder(itemView: View, private val onClickAction: () -> Unit) : ViewHolderBase(itemView) {

    val actionView by lazyView<View>(R.id.action_view)

    init {
        actionView.setOnClickListener { onClickAction.invoke() }
    }
}
