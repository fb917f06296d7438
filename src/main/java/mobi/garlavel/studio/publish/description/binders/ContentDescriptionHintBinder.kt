/*
 * Restyles the description hint from the current text. Null, empty or in-range text gets the muted
 * white appearance, and text that DescriptionRangeUtils rejects gets the red one.
 */
package mobi.garlavel.studio.publish.description.binders

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.studio.publish.description.holders.ContentDescriptionHintViewHolder
import mobi.garlavel.studio.publish.description.util.DescriptionRangeUtils

class ContentDescriptionHintBinder @Inject constructor() : BaseLiveDataViewBinder<ContentDescriptionHintViewHolder, String?>() {

    override fun bindData(viewHolder: ContentDescriptionHintViewHolder, data: String?) {
        // Empty input short-circuits before the range check, so an untouched field never turns
        // red. Only non-empty text that fails the check does.
        val textAppearance = if (data.isNullOrEmpty() || DescriptionRangeUtils.isStringInRange(data)) {
            R.style.TextAppearance_GarlaVel_14_16_r_white_30
        } else {
            R.style.TextAppearance_GarlaVel_14_16r_red
        }
        viewHolder.descriptionHint.setTextAppearance(textAppearance)
    }
}
