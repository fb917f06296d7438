/*
 * Wraps an explore element header view. It finds the header container, section title and "see all"
 * label once, capitalizes the label's text when constructed, and exposes setters for the title,
 * the header click listener and the label's visibility.
 */
package mobi.garlavel.explore2.ui.element

import android.view.View
import android.widget.TextView
import android.view.ViewGroup

import mobi.garlavel.R
import mobi.garlavel.explore2.extension.toCapitalize

class ExploreTwoElementHeaderHolder(view: View) {

    private val header: ViewGroup = view.findViewById(R.id.exploreTwoElementHeader)
    private val sectionName: TextView = view.findViewById(R.id.exploreTwoElementSectionName)
    private val seeAll: TextView = view.findViewById(R.id.exploreTwoElementSeeAll)

    init {
        seeAll.text = seeAll.text.toString().toCapitalize()
    }

    private fun setSeeAllVisible(isVisible: Boolean) {
        // GONE also removes the label from layout, so it takes no space when hidden.
        seeAll.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun hideSeeAll() = setSeeAllVisible(false)

    fun setHeaderClickListener(listener: View.OnClickListener?) {
        header.setOnClickListener(listener)
    }

    fun setHeaderText(header: String) {
        sectionName.text = header
    }

    fun showSeeAll() = setSeeAllVisible(true)
}
