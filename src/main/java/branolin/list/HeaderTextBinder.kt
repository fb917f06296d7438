/*
 * Helpers that put string-resource text and a visibility constant onto a HeaderViewHolder's text
 * views; the Unit model type means the binder carries no bound data.
 */
package branolin.list

import ui.binding.ViewBinder

class HeaderTextBinder : ViewBinder<HeaderViewHolder, Unit> {
    fun setTitle(viewHolder: HeaderViewHolder, textId: Int) {
        viewHolder.getDescriptionView().setText(textId)
    }

    fun setDescription(viewHolder: HeaderViewHolder, textId: Int) {
        viewHolder.getTitleView().setText(textId)
    }

    fun setDescriptionVisibility(viewHolder: HeaderViewHolder, visibility: Int) {
        viewHolder.getDescriptionView().visibility = visibility
    }
}
