/*
 * An email verification screen driven by EmailVerificationPresenter. The presenter is attached
 * with the fragment arguments, told when the fragment appears or disappears and when back is
 * pressed, and detached with the view. createFragment copies an Intent's extras into the
 * arguments, which requireArguments reads in onViewCreated.
 */
package mobi.garlavel.social.auth.email.verification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.social.auth.email.verification.presenter.EmailVerificationPresenter

class EmailVerificationFragment : ToolbarFragment() {

    lateinit var emailVerificationPresenter: EmailVerificationPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_email_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emailVerificationPresenter.attach(view, requireArguments())
    }

    override fun onDestroyView() {
        emailVerificationPresenter.detach()
        super.onDestroyView()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        emailVerificationPresenter.onAppearedChanged(appeared)
    }

    override fun canHandleBackPress(): Boolean {
        // The presenter is notified, but whether back is handled still comes from the superclass.
        emailVerificationPresenter.onBackPressed()
        return super.canHandleBackPress()
    }

    companion object {
        @JvmStatic
        fun createFragment(intent: Intent): EmailVerificationFragment {
            return EmailVerificationFragment().apply {
                // An Intent without extras gets an empty Bundle, so requireArguments in
                // onViewCreated does not throw.
                arguments = intent.extras ?: Bundle()
            }
        }
    }
}
