/*
 * Switches the description hint between its normal and red text appearance based on caption
 * length.
 */
package app.style

import app.text.validation.CaptionLengthValidator
import com.americasbestpics.R
import ui.binding.LiveDataViewBinder
import ui.holder.DescriptionHintViewHolder

class ErrorTextAppearanceBinder : LiveDataViewBinder<DescriptionHintViewHolder, String?>() {
    override fun bind(viewHolder: DescriptionHintViewHolder, data: String?) {
        // Same condition as ButtonEnabledBinder, so the hint turns red exactly when that binder
        // disables the button.
        val appearanceResId = if (data.isNullOrEmpty() || CaptionLengthValidator.isValidLength(data)) {
            R.style.TextAppearance_GarlaVel_14_16_r_white_30
        } else {
            R.style.TextAppearance_GarlaVel_14_16r_red
        }
        viewHolder.descriptionHintView.setTextAppearance(appearanceResId)
    }

}
