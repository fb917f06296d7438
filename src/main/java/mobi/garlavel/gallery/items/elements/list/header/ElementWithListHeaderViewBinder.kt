/*
 * Sets the title and description of a list-header holder. Either can come from a string resource,
 * and the title can also come from a nullable string. The description's visibility can be toggled
 * separately.
 */
package mobi.garlavel.gallery.items.elements.list.header

import androidx.annotation.StringRes
import javax.inject.Inject
import mobi.garlavel.arch.view.binder.ViewBinder

class ElementWithListHeaderViewBinder @Inject constructor() : ViewBinder<ElementWithListHeaderViewHolder, Unit> {

    fun bindTitle(viewHolder: ElementWithListHeaderViewHolder, @StringRes titleRes: Int) {
        viewHolder.branolinListTitle.setText(titleRes)
    }

    fun bindTitle(viewHolder: ElementWithListHeaderViewHolder, title: String?) {
        viewHolder.branolinListTitle.text = title
    }

    fun bindDescription(viewHolder: ElementWithListHeaderViewHolder, @StringRes descriptionRes: Int) {
        viewHolder.branolinListDescription.setText(descriptionRes)
    }

    fun setDescriptionVisibility(viewHolder: ElementWithListHeaderViewHolder, visibility: Int) {
        // Expects a View visibility constant such as View.VISIBLE or View.GONE.
        viewHolder.branolinListDescription.visibility = visibility
    }
}
