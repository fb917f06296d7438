/*
 * Binds one Tag to a list row: it finds the tag, count and root views, shows the tag text and a
 * converted use count, and forwards a tap on the row to the tag choice interactions as the tag
 * string. The view fields hold the views of the holder bound most recently, and unbindData
 * detaches the click listener and clears them.
 */
package mobi.garlavel.studio.v2.publish.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.rest.content.Tag
import mobi.garlavel.studio.v2.publish.interactions.StudioPublishTagChoiceInteractions
import mobi.garlavel.util.GarlaVelUtils

class StudioPublishTagItemViewBinder @Inject constructor(
    private val tagChoiceInteractions: StudioPublishTagChoiceInteractions
) : ViewBinder<NewBaseControllerViewHolder, Tag> {

    private var tagTextView: TextView? = null

    private var countTextView: TextView? = null

    private var rootLayout: ConstraintLayout? = null

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Tag) {
        with(viewHolder) {
            tagTextView = view.findViewById(R.id.tvTag)
            countTextView = view.findViewById(R.id.tvCount)
            rootLayout = view.findViewById(R.id.clTagRoot)
        }

        tagTextView?.text = data.tag
        countTextView?.text = GarlaVelUtils.positiveNumberShortyConvert(data.uses)
        // The listener captures this call's data, so a tap reports the tag bound at that moment;
        // binding again replaces the listener.
        rootLayout?.setOnClickListener { onTagClicked(data, it) }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // The root is looked up again from the holder rather than taken from the field, so the
        // listener on this holder's own view is the one removed.
        viewHolder.view.findViewById<ConstraintLayout>(R.id.clTagRoot)?.setOnClickListener(null)
        tagTextView = null
        countTextView = null
        rootLayout = null
    }

    /**
     * Only the tag string reaches the interactions; the clicked view is not used.
     */
    private fun onTagClicked(data: Tag, view: View) {
        tagChoiceInteractions.tagChosen(data.tag)
    }
}
