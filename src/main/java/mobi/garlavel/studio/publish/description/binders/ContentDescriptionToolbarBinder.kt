/*
 * Enables the toolbar action only while the description is null, empty or accepted by
 * DescriptionRangeUtils. This is the same rule that picks the hint colour, so a red hint always
 * comes with a disabled action.
 */
package mobi.garlavel.studio.publish.description.binders

import javax.inject.Inject
import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.studio.publish.description.holders.ContentDescriptionToolbarViewHolder
import mobi.garlavel.studio.publish.description.util.DescriptionRangeUtils

class ContentDescriptionToolbarBinder @Inject constructor() : BaseLiveDataViewBinder<ContentDescriptionToolbarViewHolder, String?>() {

    override fun bindData(viewHolder: ContentDescriptionToolbarViewHolder, data: String?) {
        viewHolder.actionView.isEnabled = data.isNullOrEmpty() || DescriptionRangeUtils.isStringInRange(data)
    }
}
