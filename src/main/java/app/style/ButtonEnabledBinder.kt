/*
 * Enables the action button while the caption is empty or within the allowed length, and disables
 * it when the validator rejects the text.
 */
package app.style

import app.text.validation.CaptionLengthValidator
import ui.binding.LiveDataViewBinder
import ui.holder.ActionViewHolder

class ButtonEnabledBinder :
    LiveDataViewBinder<ActionViewHolder, String?>() {
    override fun bind(viewHolder: ActionViewHolder, data: String?) {
        val enabled = data.isNullOrEmpty() || CaptionLengthValidator.isValidLength(data)
        viewHolder.actionView.isEnabled = enabled
    }

}
