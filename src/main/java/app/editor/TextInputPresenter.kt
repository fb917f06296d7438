/*
 * Shows the description in an edit text, forwards each text change to the view model, and opens
 * the keyboard on it. The holder stays stored until release clears it.
 */
package app.editor

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import mobi.garlavel.KeyboardController
import description.DescriptionViewModel
import ui.holder.TextInputViewHolder
import ui.view.ViewLifecycle

class TextInputPresenter(
    private val viewModel: DescriptionViewModel,
    private val keyboardController: KeyboardController
) : ViewLifecycle {

    private var textField: TextInputViewHolder? = null

    private fun requireTextField(): TextInputViewHolder {
        return requireNotNull(textField)
    }

    private fun onTextChanged(text: String) {
        viewModel.setDescription(text)
    }

    override fun release() {
        textField?.release2()
        textField = null
    }

    override fun attach(view: View, args: Bundle) {
        val holder = TextInputViewHolder(
            itemView = view,
            onTextChanged = ::onTextChanged
        )

        holder.editText.apply {
            // Appended so that any filters already set on the field stay in effect. Because it is
            // added before setText, leading whitespace in the stored description is trimmed too.
            filters = filters + LeadingTrimFilter()
        }
        holder.editText.setText(viewModel.getDescription().value as CharSequence?)
        holder.editText.requestFocus()

        textField = holder

        keyboardController.showKeyboard(requireTextField().editText, 2)

    }

    // Only alters input inserted before any existing text
    private class LeadingTrimFilter : InputFilter {
        /**
         * Returning null keeps the input unchanged. With dstart 0, typing "  ab" into "cd" inserts
         * "ab", while the same text typed at position 2 is kept as is.
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            return if (dest.subSequence(0, dstart).isEmpty()) {
                source.trimStart()
            } else {
                null
            }
        }
    }
}
