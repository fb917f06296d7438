/*
 * Shows a video in a back-arrow screen titled with the video-send confirmation string, driven by
 * an injected PreviewVideoPresenter. The presenter is attached with the view and arguments after
 * the view is created and detached before it is destroyed. Between those calls, each onResume
 * tells it the screen is shown and each onPause that it is hidden, so the presenter sees attach,
 * then any number of show/hide pairs, then detach. A back press exits through the root navigation
 * controller.
 */
package mobi.garlavel.messenger2.media

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import co.`milavia`.bricks.utils.bundle.createBundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.messenger.IMessengerFragment

class ChatPreviewVideoFragment : NewToolbarFragment(), IMessengerFragment {

    companion object {
        const val TAG = "ChatPreviewVideoFragment"

        /**
         * The key is a literal here rather than a constant, so anything reading the Uri must use
         * exactly "PARAM_VIDEO_URI".
         */
        fun provideArgumentsBundle(uri: Uri) = createBundle {
            set("PARAM_VIDEO_URI", uri)
        }
    }

    @Inject
    lateinit var presenter: PreviewVideoPresenter

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder = super.getDefaultToolbarDecoration()
        .state(ToolbarState.BACK)
        .title(getString(R.string.messenger_confirm_video_send_title))
        .navIconRes(R.drawable.arrow_back)

    override fun getFragmentToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_chat_preview_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments ?: Bundle.EMPTY
        presenter.attach(view, arguments)
    }

    override fun onResume() {
        super.onResume()
        // Called after super.onResume, mirroring onPause, where onHideScreen runs before
        // super.onPause.
        presenter.onShowScreen()
    }

    override fun onPause() {
        presenter.onHideScreen()
        super.onPause()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the presenter is detached while its view still
        // exists.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press after the navigation exit.
        rootNavigationController.exit()
        return true
    }
}
