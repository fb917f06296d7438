/*
 * Fragment screen for previewing a video in chat, built from the fragment_chat_preview_video
 * layout and driven by an injected VideoPlayerPresenter. It follows the same injection, toolbar
 * and attach/detach order as the image preview screen. It also forwards resume and pause to the
 * presenter. Back presses always go to the MainCoordinator and are reported as handled.
 */
package mobi.garlavel.messenger2.media.previewvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.chat.media.VideoPlayerPresenter
import app.fragment.components.Injector
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import chat.preview.di.DaggerChatPreviewComponent
import com.americasbestpics.R
import mobi.garlavel.messenger.IMessengerFragment
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import navigation.commands.MainCoordinator
import toolbar.NavigationIcon

class ChatPreviewVideoFragment : NewToolbarFragment(), IMessengerFragment {

    @Inject
    lateinit var rootNavigationController: MainCoordinator

    @Inject
    lateinit var presenter: VideoPlayerPresenter

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var toolbar: Toolbar? = null

    override fun getFragmentToolbar(): Toolbar? = toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter and coordinator exist before any
        // later callback. A host that is not an AppCompatActivity makes the cast throw.
        DaggerChatPreviewComponent.factory().create(Injector.requireActivityComponent(requireActivity()), requireActivity() as AppCompatActivity).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, which can read it through getFragmentToolbar().
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // Arguments fall back to Bundle.EMPTY, so attach always receives a bundle.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        // The presenter is detached before the toolbar is cleared and before the base teardown
        // runs.
        presenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Presenter resumes only after the fragment has resumed.
        presenter.onResume()
    }

    override fun onPause() {
        // Presenter pauses first, while the fragment is still in its resumed state.
        presenter.onPause()
        super.onPause()
    }

    /**
     * Adds the back state, arrow icon and a title from resources to the base decoration.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.messenger_confirm_video_send_title))
            .navIconRes(R.drawable.arrow_back)

    override fun canHandleBackPress(): Boolean {
        // Always returns true once navigation back is requested, so no other handler sees the
        // press.
        rootNavigationController.navigateBack()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_chat_preview_video, container, false).also {
            // Pads the freshly inflated root by the status bar insets.
            Insetter.builder()
                .padding(windowInsetTypesOf(statusBars = true))
                .applyToView(it)
        }
}
