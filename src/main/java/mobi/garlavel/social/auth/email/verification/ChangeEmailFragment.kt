/*
 * A fragment that shows the change-email layout and lets ChangeEmailPresenter drive it, attaching
 * the presenter once the view exists and detaching it before the view is torn down.
 */
package mobi.garlavel.social.auth.email.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.social.auth.email.verification.presenter.ChangeEmailPresenter

class ChangeEmailFragment : ToolbarFragment() {

    /**
     * Nothing here assigns it, so it must be set before onViewCreated; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var changeEmailPresenter: ChangeEmailPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeEmailPresenter.attach(view)
    }

    override fun onDestroyView() {
        changeEmailPresenter.detach()
        super.onDestroyView()
    }
}
