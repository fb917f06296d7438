/*
 * Runs the chat members settings page. onCreate builds a screen component from the activity
 * component and injects the ChatMembersController before the base onCreate runs. onViewCreated
 * passes each new view and the fragment arguments to that controller, and onDestroyView detaches
 * it. Because attach and detach follow the view's lifetime rather than the fragment's, the
 * controller can be attached again when a fragment on the back stack recreates its view.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.messenger.IMessengerFragment
import chat.members.ChatMembersController
import chatmembersdi.ChatMembersInjectorProvider
import com.americasbestpics.R
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import toolbar.NavigationIcon

/**
 * Chat settings page with a chat members list
 */
class ChatMembersFragment :
    NewToolbarFragment(),
    IMessengerFragment {

    private var toolbar: Toolbar? = null

    override fun getFragmentToolbar(): Toolbar? = toolbar

    @Inject
    lateinit var presenter: ChatMembersController

    /**
     * Adds a back navigation state, the members title string and the back arrow drawable to the
     * base decoration.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.messenger_settings_members))
            .navIconRes(R.drawable.arrow_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenter is set before base setup continues;
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is an AppCompatActivity.
        ChatMembersInjectorProvider
            .factory()
            .create(
                Injector.requireActivityComponent(requireActivity()),
                requireActivity() as AppCompatActivity
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_chat_members, null)

    override fun onDestroyView() {
        // Detaches before the base class tears down the view, while the controller can still reach
        // it.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored before super.onViewCreated so getFragmentToolbar() already returns this view's toolbar
        // while the base class sets up the view.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws a NullPointerException if the fragment was created without an
        // arguments bundle.
        presenter.attach(view, arguments!!)
        Insetter.builder().padding(windowInsetTypesOf(statusBars = true)).applyToView(view)
    }

    companion object
}
