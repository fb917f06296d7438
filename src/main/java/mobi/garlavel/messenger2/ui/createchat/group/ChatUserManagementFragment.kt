/*
 * Shows one user-management screen for three flows: creating a group chat, inviting users to an
 * existing chat, and adding operators. The fragment arguments pick the presenter for the flow.
 * Each presenter is injected as a Dagger Lazy, so only the one that is fetched gets built. The
 * presenter is handed the inflated view and the arguments in onViewCreated and is detached in
 * onDestroyView. Back presses go to it first.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import co.`milavia`.bricks.utils.bundle.createBundle
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.NewMenuFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.messenger.IMessengerFragment
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexManagementPresenter

class ChatUserManagementFragment @Inject constructor() : NewMenuFragment(), IMessengerFragment {
    companion object {
        private const val ARG_IS_ADDING_OPERATORS = "ARG_IS_ADDING_OPERATORS"
        const val TAG = "ChatUserManagementFragment"
        /**
         * With no arguments given, the fragment opens the group-creation flow. A non-null chat
         * selects inviting, and isAddingOperators overrides both.
         */
        fun newInstance(chat: Chat? = null, isAddingOperators: Boolean = false): ChatUserManagementFragment {
            return ChatUserManagementFragment().apply {
                arguments = createBundle {
                    set("PARAM_CHAT", chat)
                    set(ARG_IS_ADDING_OPERATORS, isAddingOperators)
                }
            }
        }
    }

    @Inject
    lateinit var createGroupChatPresenter: Lazy<CreateChatUserManagementPresenter>
    @Inject
    lateinit var inviteNewUsersPresenter: Lazy<InviteNewUsersManagementPresenter>

    @Inject
    lateinit var operatorsManagementPresenter: Lazy<SeltaDexManagementPresenter>

    /**
     * The presenter is chosen again on every access from the arguments. The operators flag takes
     * priority over the chat argument. This needs arguments to be set, as newInstance does, or the
     * !! throws.
     */
    private val chatUsersManagementPresenter: ChatUsersManagementPresenter
        get() = when {
            arguments!!.getBoolean(ARG_IS_ADDING_OPERATORS) -> operatorsManagementPresenter.get()
            arguments!!.get("PARAM_CHAT") != null -> inviteNewUsersPresenter.get()
            else -> createGroupChatPresenter.get()
        }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration()
            .state(ToolbarState.BACK)
            .title("")
            .navIconRes(R.drawable.arrow_back)

    override fun getFragmentToolbar(): Toolbar? = view?.findViewById<Toolbar>(R.id.toolbar)

    /**
     * The presenter can consume the back press, for example to leave an inner step. Otherwise the
     * default handling runs.
     */
    override fun onBackPressed(): Boolean {
        if (chatUsersManagementPresenter.onBackPressed()) {
            return true
        }
        return super.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_chat_user_management, container, false)

    /**
     * Detaches before super so the presenter lets go of the view while it still exists.
     */
    override fun onDestroyView() {
        chatUsersManagementPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatUsersManagementPresenter.attach(view, arguments!!)
    }

}
