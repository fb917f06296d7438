/*
 * Drives the editable description field. attach restores the stored text, blocks leading
 * whitespace, focuses the field, opens the keyboard and sends every change back to the view model.
 * That write updates descriptionData, which the hint and toolbar presenters observe.
 */
package mobi.garlavel.studio.publish.description.presenters

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel
import mobi.garlavel.studio.publish.description.holders.ContentDescriptionViewHolder
import mobi.garlavel.util.viewholder.safeUnbind

class ContentDescriptionPresenter @Inject constructor(
    private val viewModel: ContentDescriptionViewModel,
    private val keyboardController: KeyboardController
) : Presenter {

    private lateinit var viewHolder: ContentDescriptionViewHolder

    override fun attach(view: View, args: Bundle) {
        viewHolder = ContentDescriptionViewHolder(view)
        viewHolder.contentDescription.apply {
            // Appends to the filters already set on the field instead of replacing them.
            filters += LeadingSpaceFilter()
            // The filter is added before setText because TextView applies input filters to setText
            // too. Restored text with leading spaces is therefore trimmed as well.
            setText(viewModel.descriptionData.value)
            requestFocus()
        }
        viewHolder.setOnTextChanged(this::onTextChanged)

        keyboardController.showKeyboard(viewHolder.contentDescription, 2)
    }

    override fun detach() {
        viewHolder.safeUnbind()
    }

    private fun onTextChanged(text: String) {
        viewModel.setDescription(text)
    }

    private class LeadingSpaceFilter : InputFilter {
        /**
         * Only the text before the insertion point is checked, so whitespace is stripped only from
         * input placed at the very start. An insertion made only of spaces there becomes empty and
         * is dropped.
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // If the cursor position is zero, then trim the input
            return if (dest.subSequence(0, dstart).isEmpty()) {
                // For example, pasting "  hi" into an empty field inserts "hi", while typing a
                // space after "hi" returns null and the space stays.
                source.trimStart()
            } else {
                // otherwise keep it as is
                null
            }
        }
    }
}
