/*
 * Hosts the group-chat form for both creating a group and editing an existing one, with
 * CreateChatPresenter injected through CreateGroupChatComponent. Unlike the sibling fragments, it
 * passes itself to the component factory. The "PARAM_CHAT" argument selects the toolbar title. The
 * presenter is attached with the fragment's arguments after the base onViewCreated and detached
 * before the toolbar reference is cleared.
 */
package mobi.garlavel.messenger2.ui.createchat.group.creategroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.creategroup.CreateChatPresenter
import com.americasbestpics.R
import toolbar.NavigationIcon
import app.fragment.components.Injector
import mobi.garlavel.messenger.IMessengerFragment
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.messenger2.models.Chat
import creategroupcomponent.CreateGroupChatComponent

class CreateGroupChatFragment : NewToolbarFragment(), IMessengerFragment {

    @Inject
    lateinit var presenter: CreateChatPresenter

    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragment itself is one of the factory inputs, next to the activity component and the
        // activity.
        CreateGroupChatComponent.factory().create(
            Injector.requireActivityComponent(requireActivity()),
            this,
            requireActivity() as AppCompatActivity
        ).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        // A missing arguments bundle and a missing "PARAM_CHAT" both yield null here.
        val chat: Chat? = arguments?.getParcelable("PARAM_CHAT")
        // Example: with no Chat under "PARAM_CHAT", the title is the new-channel string. With a
        // Chat present, the title is the settings string.
        val titleRes = if (chat == null)
            R.string.messenger_new_channel_toolbar_title
        else
            R.string.messenger_settings_toolbar_title
        return super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(titleRes))
            .navIconRes(R.drawable.arrow_back)
    }

    override fun getFragmentToolbar(): Toolbar? {
        return toolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_create_group_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so getFragmentToolbar() returns this view's toolbar during the
        // base call.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // Passes the same arguments that chose the title, falling back to Bundle.EMPTY when none
        // were set.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        presenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    companion object
}
