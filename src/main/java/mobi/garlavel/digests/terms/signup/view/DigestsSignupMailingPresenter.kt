/*
 * Exposes the state of a signup screen's mailing checkbox. attach must run first to create the
 * view holder, and detach unbinds it.
 */
package mobi.garlavel.digests.terms.signup.view

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter

class DigestsSignupMailingPresenter @Inject constructor() : Presenter {

    private lateinit var viewHolder: DigestsSignupTermsViewHolder

    override fun attach(view: View, args: Bundle) {
        viewHolder = DigestsSignupTermsViewHolder(view)
    }

    override fun detach() {
        viewHolder.unbind()
    }

    /**
     * Throws before attach runs, because viewHolder is lateinit.
     */
    val isMailingAccepted: Boolean
        get() = viewHolder.digestTermsCheckbox.isChecked
}
