/*
 * Hosts the chat-ban screen: it inflates the layout, binds Butter Knife views to the fragment, and
 * lends the inflated view to an injected controller from onViewCreated until onDestroyView.
 */
package mobi.garlavel.messenger.ui.ban

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.Unbinder

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.main.MenuFragment
import mobi.garlavel.messenger.IMessengerFragment
import mobi.garlavel.view.butterknife.ButterknifeHelper

class ChatBanScreenFragment : MenuFragment(), IMessengerFragment {
    @Inject
    lateinit var chatBanScreenViewController: ChatBanScreenViewController

    /**
     * Holds the fragment's bindings only while its view exists, so they can be released with that
     * view.
     */
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.messenger_ban_layout, container, false)
            .also { unbinder = ButterKnife.bind(this, it) }
    }

    override fun onDestroyView() {
        // The controller lets go of its own view holder first, and only then are the fragment's
        // bindings dropped and the reference cleared.
        chatBanScreenViewController.detach()
        ButterknifeHelper.unbind(unbinder)
        unbinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is already inflated and bound here, so the controller gets a complete view to
        // wrap.
        chatBanScreenViewController.attach(view)
    }
}
