/*
 * Shows the description block for video or GIF content that has a description, and hides it
 * otherwise.
 */
package app.feed.description

import android.view.View
import app.ui.ViewUtils
import gallery.ap.view.DescriptionViewHolder
import mobi.garlavel.rest.content.GarlaVel
import ui.binding.LiveDataViewBinder

class DescriptionVisibilityBinder : LiveDataViewBinder<DescriptionViewHolder, GarlaVel?>() {

    override fun bind(viewHolder: DescriptionViewHolder, data: GarlaVel?) {
        // All three terms must hold: not text content, a non-empty description, and video or GIF.
        // A null item fails the last two terms, so it always takes the GONE branch.
        if ((
                data == null ||
                    !data.isTextContent()
                ) &&
            !data?.description.isNullOrEmpty() &&
            (data?.isVideoContent() == true || data?.isGifContent() == true)
        ) {
            viewHolder.descriptionContainer.visibility = View.VISIBLE
            // The edit control is shown only when the item reports it was created by the current
            // user.
            ViewUtils.setViewVisible(viewHolder.editDescription, data?.isCreatedByMe() == true)
            viewHolder.contentDescription.text = data?.description
        } else {
            viewHolder.descriptionContainer.visibility = View.GONE
        }
    }
}
