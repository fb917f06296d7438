/*
 * Shows a single chat screen with the same injection and attach/detach pattern as the chat list.
 * The toolbar comes from a custom layout with its title hidden. Back presses always go to the
 * injected coordinator. The presenter requires fragment arguments: it is attached after the base
 * view setup and detached, together with clearing the toolbar, before the base class destroys the
 * view.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import mobi.garlavel.messenger.IMessengerFragment
import app.chat.screen.ChatScreenComponent2
import app.chat2.ChatScreenFragment2
import com.americasbestpics.R
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import navigation.commands.MainCoordinator

class ChatScreenFragment : NewToolbarFragment(), IMessengerFragment {

    @Inject
    lateinit var rootNavigationController: MainCoordinator

    private var toolbar: Toolbar? = null

    @Inject
    lateinit var presenter: ChatScreenFragment2

    /**
     * This uses the custom toolbar_chat_screen layout, and shouldShowTitle always returns false,
     * so the decoration never shows a title.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder = super.getDefaultToolbarDecoration().customLayoutRes(R.layout.toolbar_chat_screen).showTitle(shouldShowTitle())

    private fun shouldShowTitle(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and injected before super.onCreate, so both lateinit fields are
        // set before any later callback uses them.
        ChatScreenComponent2.createFactory()
            .create(Injector.requireActivityComponent(requireActivity()), this, requireActivity() as AppCompatActivity)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_chat_screen, null)

    override fun onDestroyView() {
        presenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    override fun getFragmentToolbar(): Toolbar? = toolbar

    /**
     * Every back press is sent to the coordinator, and true is returned unconditionally, so the
     * press is always reported as handled.
     */
    override fun canHandleBackPress(): Boolean {
        rootNavigationController.navigateBack()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is set before super.onViewCreated, so getFragmentToolbar() is non-null during base setup.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // The !! means a fragment opened without arguments throws a NullPointerException here,
        // unlike the chat list's empty-bundle fallback.
        presenter.attach(view, arguments!!)
        // Only status bar insets are applied, as padding on the root view.
        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true))
            .applyToView(view)
    }

    companion object
}
