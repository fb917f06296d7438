/*
 * Hosts the chat settings screen by inflating its layout and handing the view and arguments to the
 * injected presenter, which does the work. The presenter is attached once the view exists and
 * detached before the view is torn down.
 */
package mobi.garlavel.messenger2.ui.chatsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import co.`milavia`.bricks.utils.bundle.createBundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.ads.BannerAdHost
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.messenger.IMessengerFragment
import mobi.garlavel.messenger2.models.Chat

class ChatSettingsFragment : NewToolbarFragment(), BannerAdHost, IMessengerFragment {

    @Inject
    lateinit var presenter: ChatSettingsPresenter

    override fun getFragmentToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_settings, null)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must be present, as set by newInstance, or this throws.
        presenter.attach(view, arguments!!)
    }

    companion object {
        const val TAG = "ChatSettingsFragment"

        fun newInstance(chat: Chat): ChatSettingsFragment {
            // The chat goes under the PARAM_CHAT key of the arguments that are later passed to the
            // presenter.
            val bundle = createBundle { set("PARAM_CHAT", chat) }
            val fragment = ChatSettingsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
