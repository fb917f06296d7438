/*
 * Hosts the chat members screen. It inflates the layout, sets up a toolbar with a back arrow and
 * the members title, and hands everything else to the injected presenter. The presenter is
 * attached in onViewCreated with the view and the arguments, and detached in onDestroyView before
 * super runs, so its lifetime follows the fragment's view.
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
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.messenger.IMessengerFragment
import mobi.garlavel.messenger2.models.Chat

class ChatMembersFragment : NewToolbarFragment(), IMessengerFragment {

    @Inject lateinit var presenter: ChatMembersPresenter

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .state(ToolbarState.BACK)
            .title(getString(R.string.messenger_settings_members))
            .navIconRes(R.drawable.arrow_back)
    }

    /**
     * Returns null before the view exists or after it is destroyed.
     */
    override fun getFragmentToolbar(): Toolbar? {
        return view?.findViewById(R.id.toolbar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null parent means the root's layout parameters are not resolved against
        // the container.
        return inflater.inflate(
            R.layout.fragment_chat_members, null
        )
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws if the fragment was created without arguments; newInstance always
        // supplies them.
        presenter.attach(view, arguments!!)
    }

    companion object {
        const val TAG = "ChatMembersFragment"

        /**
         * The chat is stored under "PARAM_CHAT", inside the bundle that the presenter later
         * receives in attach.
         */
        fun newInstance(chat: Chat): ChatMembersFragment {
            val arguments = createBundle {
                set("PARAM_CHAT", chat)
            }
            return ChatMembersFragment().apply {
                setArguments(arguments)
            }
        }
    }

}
