/*
 * Shows an admin picker that reuses the chat members presenter and layout, under a toolbar with a
 * back arrow and a fixed title. Its component is built from the activity component and the
 * activity only, without the fragment. The lifecycle pattern matches the other screens: inject
 * before the base onCreate, attach the presenter with required arguments after the base view
 * setup, and detach it before the base destroys the view.
 */
package mobi.garlavel.messenger2.ui.chatsettings.adminpicker

import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import toolbar.NavigationIcon
import mobi.garlavel.messenger.IMessengerFragment
import chat.admin.ChatAdminPickerComponent2
import app.chat.members.ChatMembersPresenter
import com.americasbestpics.R
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration

class ChatAdminPickerFragment : NewToolbarFragment(), IMessengerFragment {

    private var toolbar: Toolbar? = null

    @Inject
    lateinit var presenter: ChatMembersPresenter

    /**
     * This adds the back navigation state, the admin picker title from resources and the
     * arrow_back icon to the base decoration.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.messenger_admin_picker_toolbar_title))
            .navIconRes(R.drawable.arrow_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the presenter is set before any later
        // callback.
        ChatAdminPickerComponent2
            .builder()
            .create(Injector.requireActivityComponent(requireActivity()), requireActivity() as AppCompatActivity)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The layout is the shared chat members one, inflated without a parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_chat_members, null)

    override fun onDestroyView() {
        presenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    override fun getFragmentToolbar(): Toolbar? = toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is found before the base setup runs, so getFragmentToolbar is already
        // non-null while the base class configures the view.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // If the fragment has no arguments, the !! throws a NullPointerException before the
        // presenter attaches.
        presenter.attach(view, arguments!!)
        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true))
            .applyToView(view)
    }

    companion object
}
