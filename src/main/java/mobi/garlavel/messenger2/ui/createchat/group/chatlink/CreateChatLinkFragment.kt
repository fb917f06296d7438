/*
 * Hosts the create-link screen, with ChatLinkPresenter injected through CreateChatLinkComponents
 * before super.onCreate. It inflates fragment_create_chat_link and sets the toolbar field from
 * that view. It attaches the presenter after the base class's onViewCreated and detaches it first
 * in onDestroyView. Back presses are left entirely to the base class.
 */
package mobi.garlavel.messenger2.ui.createchat.group.chatlink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.chatlink.ChatLinkPresenter
import com.americasbestpics.R
import toolbar.NavigationIcon
import app.fragment.components.Injector
import mobi.garlavel.messenger.IMessengerFragment
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import app.messenger.createchat.CreateChatLinkComponents

class CreateChatLinkFragment : NewToolbarFragment(), IMessengerFragment {

    @Inject
    lateinit var presenter: ChatLinkPresenter

    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so that presenter is set before it is used in
        // onViewCreated.
        CreateChatLinkComponents.factory().create(
            Injector.requireActivityComponent(requireActivity()),
            requireActivity() as AppCompatActivity
        ).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Back-arrow toolbar titled with the create-link string; the arrow icon comes from the shared
     * arrow_back drawable.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.messenger_new_open_chat_permalink_create_link))
            .navIconRes(R.drawable.arrow_back)
    }

    override fun getFragmentToolbar(): Toolbar? {
        return toolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_create_chat_link, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so getFragmentToolbar() is non-null while the base class handles
        // the new view.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // Forwards the fragment's arguments to the presenter, or Bundle.EMPTY when none were set,
        // so attach never receives null.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        // Detach precedes clearing the toolbar and super.onDestroyView, so the presenter lets go
        // of the view while it is still whole.
        presenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    companion object
}
