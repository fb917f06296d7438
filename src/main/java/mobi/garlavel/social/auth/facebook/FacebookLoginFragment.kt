/*
 * A fragment that inflates the Facebook login layout and hands its view to FacebookLoginPresenter,
 * attaching the presenter after view creation and detaching it before the view is destroyed.
 */
package mobi.garlavel.social.auth.facebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker

class FacebookLoginFragment : BaseFragment() {

    /**
     * Filled by injection. onViewCreated and onDestroyView read it, so injection has to happen
     * before the view is created.
     */
    @Inject
    lateinit var facebookLoginPresenter: FacebookLoginPresenter

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_facebook_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        facebookLoginPresenter.attach(view)
    }

    override fun onDestroyView() {
        facebookLoginPresenter.detach()
        super.onDestroyView()
    }
}
