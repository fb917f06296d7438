/*
 * Binds the signup terms view holder on attach, reports whether its checkbox is ticked, and
 * unbinds the holder on detach.
 */
package mobi.garlavel.terms.view

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter

class SignupMailingPresenter @Inject constructor() : Presenter {

    private lateinit var mViewHolder: SignupTermsViewHolder

    override fun attach(view: View, args: Bundle) {
        mViewHolder = SignupTermsViewHolder(view)
    }

    /**
     * attach must run before this and before detach, or the lateinit holder throws.
     */
    fun isMailingAccepted(): Boolean {
        return mViewHolder.termsCheckbox.isChecked
    }

    override fun detach() {
        mViewHolder.unbind()
    }

}
