/*
 * Fragment screen for previewing an image in chat, built from the fragment_chat_preview_image
 * layout and driven by an injected MediaPreviewPresenter. onCreate injects the navigator and
 * presenter. onCreateView inflates the root with status bar padding. onViewCreated finds the
 * toolbar and attaches the presenter to the view and arguments, and onDestroyView detaches it.
 * Back presses go to the MainCoordinator.
 */
package mobi.garlavel.messenger2.media.previewimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.chat.media.MediaPreviewPresenter
import app.fragment.components.Injector
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import chatpreview.di.DaggerChatPreviewComponent
import com.americasbestpics.R
import mobi.garlavel.messenger.IMessengerFragment
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import navigation.commands.MainCoordinator
import toolbar.NavigationIcon

class ChatPreviewImageFragment : NewToolbarFragment(), IMessengerFragment {

    @Inject
    lateinit var rootNavigationController: MainCoordinator

    @Inject
    lateinit var presenter: MediaPreviewPresenter

    /**
     * Holds the toolbar only while a view exists: it is null before onViewCreated and after
     * onDestroyView.
     */
    private var toolbar: Toolbar? = null

    override fun getFragmentToolbar(): Toolbar? = toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so both lateinit fields are set before any
        // later lifecycle call. The host activity must be an AppCompatActivity, or the cast throws
        // ClassCastException.
        DaggerChatPreviewComponent.factory().create(Injector.requireActivityComponent(requireActivity()), requireActivity() as AppCompatActivity).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, which can read it through getFragmentToolbar().
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // A fragment without arguments passes Bundle.EMPTY, so the presenter never gets a null
        // bundle.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        // The presenter is detached and the toolbar reference cleared before the base teardown, so
        // neither keeps the destroyed view hierarchy referenced.
        presenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    /**
     * Takes the base decoration and sets the back state, the arrow icon and a title from
     * resources.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.messenger_confirm_image_send_title))
            .navIconRes(R.drawable.arrow_back)
    }

    override fun canHandleBackPress(): Boolean {
        // Navigation goes through the coordinator and true is returned on every call, so the back
        // press is always reported as handled.
        rootNavigationController.navigateBack()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_chat_preview_image, container, false).also {
            // Applies status bar insets to the new root view as padding.
            Insetter.builder()
                .padding(windowInsetTypesOf(statusBars = true))
                .applyToView(it)
        }

    companion object
}
