/*
 * Hosts the user type classifier screen. It inflates the layout and, once the view exists, puts
 * the authenticator's header value into a fresh Bundle, using an empty string when that value is
 * null. It then attaches the injected presenter to the view and detaches it before the view goes
 * away.
 */
package mobi.garlavel.onboarding.user_type_classifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.rest.retrofit.Authenticator

class UserTypeClassifierFragment : BaseFragment() {

    @Inject
    lateinit var userTypeClassifierPresenter: UserTypeClassifierPresenter

    @Inject
    lateinit var authenticator: Authenticator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.user_type_classifier_fragment, container, false)
    }

    override fun onDestroyView() {
        // Detaching before super lets the presenter cancel its timer and destroy the web view
        // while the view hierarchy still exists.
        userTypeClassifierPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle is built here rather than taken from the fragment's own arguments, so the
        // presenter always receives the current Authorization value.
        val arguments = Bundle().apply {
            putString(UserTypeClassifierPresenter.AUTHORIZATION, authenticator.authenticator.orEmpty())
        }
        userTypeClassifierPresenter.attach(view, arguments)
    }

    companion object {
        const val TAG = "UserTypeClassifierFragment"
    }
}
