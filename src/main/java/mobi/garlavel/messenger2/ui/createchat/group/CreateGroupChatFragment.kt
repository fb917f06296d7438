/*
 * Hosts the screen for creating a group chat, or for editing one when a Chat is passed in. It
 * inflates the layout and hands the view and its arguments to the injected presenter once the view
 * exists. It detaches the presenter when the view is destroyed, so the two calls bracket the
 * view's lifetime. The toolbar title depends on whether the arguments carry a chat under
 * "PARAM_CHAT". The companion builds the argument bundles.
 */
package mobi.garlavel.messenger2.ui.createchat.group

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

class CreateGroupChatFragment @Inject constructor() : NewToolbarFragment(), IMessengerFragment {

    @Inject
    lateinit var presenter: CreateGroupChatPresenter

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        // A non-null Chat under "PARAM_CHAT" selects the settings title. Missing arguments or a
        // null chat select the new-channel title.
        val titleId = if (arguments?.getParcelable<Chat>("PARAM_CHAT") == null) {
            R.string.messenger_new_channel_toolbar_title
        } else {
            R.string.messenger_settings_toolbar_title
        }
        return super.getDefaultToolbarDecoration()
                .state(ToolbarState.BACK)
                .title(getString(titleId))
                .navIconRes(R.drawable.arrow_back)
    }

    /**
     * Returns null before onCreateView has produced a view and after the view is destroyed.
     */
    override fun getFragmentToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_create_group_chat, container, false)

    override fun onDestroyView() {
        // Detach runs before the superclass teardown and pairs with attach in onViewCreated, so
        // the presenter lets go of this view while it is still valid.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to Bundle.EMPTY, so the presenter always gets a non-null
        // bundle.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    companion object {
        const val TAG = "CreateGroupChatFragment"

        /**
         * Unlike createArguments, this bundle holds only "PARAM_CHAT" and none of the "ARG_"
         * flags.
         */
        fun newInstance(chat: Chat? = null) = CreateGroupChatFragment().apply {
            arguments = createBundle {
                set("PARAM_CHAT", chat)
            }
        }

        /**
         * Builds a bundle that the caller attaches to the fragment itself; the chat key matches
         * the one read for the toolbar title.
         */
        fun createArguments(
                isOpenChat: Boolean,
                isFromExplore: Boolean = false,
                chat: Chat? = null
        ) = createBundle {
            set("ARG_IS_OPEN_CHAT", isOpenChat)
            set("ARG_IS_FROM_EXPLORE", isFromExplore)
            set("PARAM_CHAT", chat)
        }
    }
}
