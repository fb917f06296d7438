/*
 * Hosts the new-chat screen by filling its injected fields through ChatComponent in onCreate,
 * inflating fragment_create_chat and handing the view to ChatSearchPresenter once the base class
 * has processed it. The toolbar reference is held only between onViewCreated and onDestroyView.
 * The presenter is attached with an empty Bundle and detached before that reference is dropped.
 * Back presses go first to the presenter and otherwise to MainCoordinator.navigateBack.
 */
package mobi.garlavel.messenger2.ui.createchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.chat.di.ChatComponent
import app.chat.search.ChatSearchPresenter
import com.americasbestpics.R
import toolbar.NavigationIcon
import app.fragment.components.Injector
import mobi.garlavel.messenger.IMessengerFragment
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import navigation.commands.MainCoordinator

class CreateChatFragment : NewToolbarFragment(), IMessengerFragment {

    @Inject
    lateinit var presenter: ChatSearchPresenter

    @Inject
    lateinit var rootNavigationController: MainCoordinator

    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both lateinit fields are set before any later
        // lifecycle callback uses them; reading either one earlier throws
        // UninitializedPropertyAccessException.
        ChatComponent
            .builder()
            .create(
                Injector.requireActivityComponent(requireActivity()),
                requireActivity() as AppCompatActivity
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.messenger_title_new_chat))
            .navIconRes(R.drawable.arrow_back)
    }

    /**
     * Always returns true, so this fragment never reports a back press as unhandled. If the
     * presenter consumes it, no navigation happens.
     */
    override fun canHandleBackPress(): Boolean {
        if (presenter.handleBackPress()) return true
        rootNavigationController.navigateBack()
        return true
    }

    override fun getFragmentToolbar(): Toolbar? {
        return toolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_create_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so getFragmentToolbar() already returns the view's toolbar
        // during the base call.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // The fragment's arguments are ignored here; the presenter always receives Bundle.EMPTY.
        presenter.attach(view, Bundle.EMPTY)
    }

    override fun onDestroyView() {
        // Detaches while the view and toolbar are still in place, before both are released.
        presenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    companion object
}
