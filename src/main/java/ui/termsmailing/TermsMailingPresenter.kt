/*
 * Binds a view holder on attach and reads the checkbox state through it.
 */
package ui.termsmailing

import android.os.Bundle
import android.view.View
import ui.view.ViewLifecycle

class TermsMailingPresenter : ViewLifecycle {
    private var viewHolder: TermsMailingViewHolder? = null

    override fun release() {
        viewHolder?.release2()
        viewHolder = null
    }

    fun isTermsMailingChecked(): Boolean {
        // Throws if called before attach or after release.
        return viewHolder!!.checkbox.isChecked
    }

    override fun attach(view: View, args: Bundle) {
        viewHolder = TermsMailingViewHolder(view)
    }
}
