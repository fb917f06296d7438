/*
 * Signed-out screen that inflates fragment_my_activity_unauth and makes its login button start
 * AuthActivity with AuthReason.PROFILE.
 */
package mobi.garlavel.profile.myactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import mobi.garlavel.R
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.anlytics.AuthReason

class MyActivityUnauthFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_my_activity_unauth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.loginButton).setOnClickListener {
            startActivity(AuthActivity.createIntent(requireActivity(), AuthReason.PROFILE))
        }
    }

    override fun onDestroyView() {
        // The view may already be gone here, so the safe calls skip clearing. Otherwise the click
        // listener is dropped before super tears the view down.
        view?.findViewById<View>(R.id.loginButton)?.setOnClickListener(null)
        super.onDestroyView()
    }
}
