/*
 * Wraps an explore element's header view. It looks up the header container, the section title and
 * the see-all label once, when the holder is built, and capitalizes the first letter of the
 * see-all text. Callers can set the title, hide the see-all label and attach a click listener to
 * the whole header.
 */
package app.explore.feed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.americasbestpics.R
import recyclerview.capitalizeFirst

class ExploreHeaderViewHolder(view: View) {

    private val header: ViewGroup = view.findViewById(R.id.exploreTwoElementHeader)
    private val sectionName: TextView = view.findViewById(R.id.exploreTwoElementSectionName)
    private val seeAllView: TextView = view.findViewById<TextView>(R.id.exploreTwoElementSeeAll).apply {
        text = text.toString().capitalizeFirst()
    }

    fun setSectionTitle(header: String) {
        sectionName.text = header
    }

    /**
     * GONE rather than INVISIBLE, so the hidden label takes no layout space.
     */
    private fun setSeeAllVisible(isVisible: Boolean) {
        seeAllView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun hideSeeAll() {
        setSeeAllVisible(false)
    }

    fun setHeaderClickListener(listener: View.OnClickListener?) {
        header.setOnClickListener(listener)
    }
}
