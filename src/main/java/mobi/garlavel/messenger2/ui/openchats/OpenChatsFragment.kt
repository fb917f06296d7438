/*
 * Shows the open-chats explore screen: it inflates fragment_open_chats under a back-arrow toolbar
 * with the explore title. It injects an OpenChatSearchController and a MainCoordinator before
 * super.onCreate. It attaches the controller to the view once the toolbar is captured and detaches
 * it in onDestroyView. Back presses go to the controller first. If the controller does not handle
 * one, the coordinator navigates back.
 */
package mobi.garlavel.messenger2.ui.openchats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.americasbestpics.R
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.messenger.IMessengerFragment
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import navigation.commands.MainCoordinator
import messenger.openchats.OpenChatSearchController
import openchats.OpenChatsComponent
import toolbar.NavigationIcon

class OpenChatsFragment : NewToolbarFragment(), IMessengerFragment {

    /**
     * Lives across view recreation but is bound to a view only from onViewCreated until
     * onDestroyView.
     */
    @Inject
    lateinit var presenter: OpenChatSearchController

    @Inject
    lateinit var rootNavigationController: MainCoordinator

    /**
     * Held only while the view exists and cleared in onDestroyView.
     */
    private var toolbar: Toolbar? = null

    override fun getFragmentToolbar(): Toolbar? = toolbar

    /**
     * A true result from the controller stops here with no navigation; otherwise the coordinator
     * goes back. Both branches return true, so the press is always consumed.
     */
    override fun canHandleBackPress(): Boolean = if (presenter.handleBackPressed()) {
        true
    } else {
        rootNavigationController.navigateBack()
        true
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder = super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.messenger_open_chat_explore_title))
            .navIconRes(R.drawable.arrow_back)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built from the activity's component and injected before super.onCreate, so both fields
        // are set before any base-class setup.
        OpenChatsComponent
                .builder()
                .create(Injector.requireActivityComponent(requireActivity()), requireActivity() as AppCompatActivity)
                .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_open_chats, container, false)

    override fun onDestroyView() {
        // The controller is detached before the toolbar is dropped, while the view is still valid.
        presenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so getFragmentToolbar() is non-null during the base class's
        // setup.
        toolbar = view.findViewById(R.id.toolbar) as Toolbar?
        super.onViewCreated(view, savedInstanceState)
        // Receives Bundle.EMPTY rather than savedInstanceState, so any restoring is left to the
        // controller.
        presenter.attach(view, Bundle.EMPTY)
    }

    companion object
}
