/*
 * Exposes the terms mailing checkbox from the bound view, looked up lazily, as checkbox.
 */
package ui.termsmailing

import android.view.View
import android.widget.CheckBox
import com.americasbestpics.R
import ui.view.ViewHolderBase

class TermsMailingViewHolder(view: View) :
    ViewHolderBase(view) {
    private val termsMailingCheckbox by lazyView<CheckBox>(R.id.termsMailingCheckbox)

    val checkbox get() = termsMailingCheckbox
}
