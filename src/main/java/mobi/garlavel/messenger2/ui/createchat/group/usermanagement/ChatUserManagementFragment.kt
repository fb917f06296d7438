/*
 * Serves three user-list modes from one screen: adding operators, inviting users into an existing
 * chat, and choosing users for a new group. Each mode's presenter arrives as an injected Provider.
 * Which one applies is decided by resolvePresenter from the fragment's arguments. Attach, detach
 * and back handling each go through resolvePresenter, which calls get() on the chosen Provider
 * every time. The fragment requires an arguments bundle, since every path reads it with !!.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.chat.management.ChatUserManagementComponent
import app.seltadex.binding.AddChatUsersPresenter
import chat.create.BaseChatCreateFragment
import chat.create.CreateChatFragment2 as CreateGroupUsersPresenter
import app.chat.create.CreateChatFragment2 as InviteNewUsersPresenter
import com.americasbestpics.R
import javax.inject.Provider
import toolbar.NavigationIcon
import app.fragment.components.Injector
import mobi.garlavel.messenger.IMessengerFragment
import javax.inject.Inject
import mobi.garlavel.main.NewMenuFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration

class ChatUserManagementFragment : NewMenuFragment(), IMessengerFragment {

    /**
     * The three Providers are read only through resolvePresenter.
     */
    @Inject
    lateinit var createGroupChatPresenter: Provider<CreateGroupUsersPresenter>

    @Inject
    lateinit var inviteNewUsersPresenter: Provider<InviteNewUsersPresenter>

    @Inject
    lateinit var operatorsManagementPresenter: Provider<AddChatUsersPresenter>

    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ChatUserManagementComponent
            .factory()
            .create(
                Injector.requireActivityComponent(requireActivity()),
                this,
                requireActivity() as AppCompatActivity
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Keeps the back arrow but sets an empty title string.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title("")
            .navIconRes(R.drawable.arrow_back)
    }

    override fun canHandleBackPress(): Boolean {
        // Short-circuits: if tryCloseSearch returns true, the base class's back handling is not
        // consulted.
        return resolvePresenter().tryCloseSearch() || super.canHandleBackPress()
    }

    override fun getFragmentToolbar(): Toolbar? {
        return toolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_chat_user_management, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so getFragmentToolbar() returns this view's toolbar
        // during the base call.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // Unlike the sibling fragments, there is no Bundle.EMPTY fallback; a null arguments bundle
        // throws NullPointerException here.
        resolvePresenter().attach(view, arguments!!)
    }

    override fun onDestroyView() {
        resolvePresenter().detach()
        toolbar = null
        super.onDestroyView()
    }

    // Picks the presenter for the current mode: adding operators, inviting into an existing chat, or creating a group.
    private fun resolvePresenter(): BaseChatCreateFragment {
        // Branches are checked in order, so the first matching condition decides the mode.
        return when {
            // getBoolean returns false for a missing key. Example: with "ARG_IS_ADDING_OPERATORS"
            // true and "PARAM_CHAT" also set, the operators presenter wins.
            arguments!!.getBoolean("ARG_IS_ADDING_OPERATORS") -> {
                operatorsManagementPresenter.get()
            }
            // get returns null when the key is absent, so any stored value counts, whatever its
            // type.
            arguments!!.get("PARAM_CHAT") != null -> {
                inviteNewUsersPresenter.get()
            }
            else -> {
                // Chosen when the flag is false or missing and no "PARAM_CHAT" value is stored.
                createGroupChatPresenter.get()
            }
        }
    }

    companion object
}
