/*
 * Runs the chat settings screen. A ChatScreenPresenter is injected in onCreate, attached to each
 * new view with the fragment arguments, and detached when that view is destroyed, at which point
 * the toolbar reference is also dropped. The class declares ChatFeedContract but overrides none of
 * its members here. Because getDefaultToolbarDecoration is not overridden, the base toolbar
 * decoration is used unchanged.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.messenger.IMessengerFragment
import chatfeed.ChatFeedContract
import app.chatinfo.ChatScreenPresenter
import chatsettingsdi.ChatSettingsComponentProvider
import com.americasbestpics.R
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment

class ChatSettingsFragment :
    NewToolbarFragment(),
    ChatFeedContract,
    IMessengerFragment {

    private var toolbar: Toolbar? = null

    override fun getFragmentToolbar(): Toolbar? = toolbar

    @Inject
    lateinit var presenter: ChatScreenPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built from the activity component and the AppCompatActivity host, and
        // injection must finish before super.onCreate so presenter is initialized.
        ChatSettingsComponentProvider.factory()
            .create(
                dependencies = Injector.requireActivityComponent(requireActivity()),
                activity = requireActivity() as AppCompatActivity
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_chat_settings, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored before super.onViewCreated so getFragmentToolbar() already returns this view's toolbar
        // during base setup.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws if the fragment was created without an arguments bundle.
        presenter.attach(view, arguments!!)
        Insetter.builder().padding(windowInsetTypesOf(statusBars = true)).applyToView(view)
    }

    override fun onDestroyView() {
        presenter.detach()
        // Clearing the toolbar keeps the destroyed view from being held through
        // getFragmentToolbar.
        toolbar = null
        super.onDestroyView()
    }

    companion object
}
