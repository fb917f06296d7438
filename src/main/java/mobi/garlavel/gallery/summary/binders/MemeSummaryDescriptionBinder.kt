/*
 * Shows the description section only for video or GIF content whose description is non-empty, and
 * hides it otherwise. Inside the section, the edit control is visible only when the content was
 * created by the current user.
 */
package mobi.garlavel.gallery.summary.binders

import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.gallery.summary.viewholders.MemeSummaryDescriptionViewHolder
import mobi.garlavel.rest.content.GarlaVel

class MemeSummaryDescriptionBinder @Inject constructor() : BaseLiveDataViewBinder<MemeSummaryDescriptionViewHolder, GarlaVel?>() {

    override fun bindData(viewHolder: MemeSummaryDescriptionViewHolder, data: GarlaVel?) {
        val descriptionText = data?.description
        // Null data, a null or empty description, or any other content type all hide the whole
        // container.
        if (data == null || descriptionText.isNullOrEmpty() || !(data.isVideoContent() || data.isGifContent())) {
            viewHolder.descriptionContainer.visibility = View.GONE
        } else {
            viewHolder.descriptionContainer.visibility = View.VISIBLE
            ViewUtils.setViewVisibility(viewHolder.editDescription, data.isCreatedByMe())
            viewHolder.contentDescription.text = data.description
        }
    }
}
