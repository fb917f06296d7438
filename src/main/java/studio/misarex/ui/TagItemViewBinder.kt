/*
 * Binds a Tag into a list row. Each bind looks up the tag, count and root views, fills them from
 * the tag, and makes a tap on the row emit the tag's text through the tag choice interactions.
 * Unbind clears the row's click listener and drops the cached view references.
 */
package studio.misarex.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.americasbestpics.R
import mobi.garlavel.rest.content.Tag
import tags2.TagChoiceInteractions
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import app.util6.FormatUtils

class TagItemViewBinder(
    private val tagChoiceInteractions: TagChoiceInteractions
) : ViewBinder<NewBaseControllerViewHolder, Tag> {

    /**
     * These hold the views of the last row bound, and each bind overwrites them.
     */
    private var tagText: TextView? = null
    private var countText: TextView? = null
    private var rootLayout: ConstraintLayout? = null

    private fun onTagClicked(data: Tag, view: View) {
        tagChoiceInteractions.emitTag(data.tag)
    }

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Tag) {
        viewHolder.view.apply {
            tagText = findViewById(R.id.tvTag)
            countText = findViewById(R.id.tvCount)
            rootLayout = findViewById(R.id.clTagRoot)
        }
        tagText?.text = data.tag
        countText?.text = FormatUtils.formatCountOrNull(data.uses)
        rootLayout?.setOnClickListener { onTagClicked(data, it) }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // The root is looked up from this holder's view, because the field may point at a row
        // bound later.
        viewHolder.view.findViewById<ConstraintLayout>(R.id.clTagRoot)?.setOnClickListener(null)
        tagText = null
        countText = null
        rootLayout = null
    }
}
