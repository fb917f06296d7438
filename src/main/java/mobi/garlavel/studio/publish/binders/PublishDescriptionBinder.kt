/*
 * Shows the publish description in the holder's text view, or a fixed string resource when no
 * description is given.
 */
package mobi.garlavel.studio.publish.binders

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.studio.publish.holders.PublishDescriptionViewHolder

class PublishDescriptionBinder @Inject constructor() :
    BaseLiveDataViewBinder<PublishDescriptionViewHolder, String?>() {

    override fun bindData(viewHolder: PublishDescriptionViewHolder, data: String?) {
        // Null and empty both take the resource text, so the view is never left blank.
        if (data.isNullOrEmpty()) {
            viewHolder.publishDescriptionText.setText(R.string.studio_evranor_description_title)
        } else {
            viewHolder.publishDescriptionText.text = data
        }
    }
}
