/*
 * Shows a video preview screen whose behaviour lives in an injected PreviewVideoPresenter, while
 * the fragment only inflates the layout, sets up a back-style toolbar and forwards lifecycle
 * events. The presenter is attached with the view and arguments once the view exists, is told when
 * the screen is shown or hidden on resume and pause, and is detached before the view is torn down.
 * Back presses always exit through the root navigation controller and report the event as handled.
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

class ChatViewVideoFragment : NewToolbarFragment(), IMessengerFragment {
    @Inject
    lateinit var rootNavigationController: RootNavigationController

    @Inject
    lateinit var presenter: PreviewVideoPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_preview_video, container, false)
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
                .state(ToolbarState.BACK)
                .navIconRes(R.drawable.arrow_back)
    }

    override fun getFragmentToolbar() = view?.findViewById<Toolbar>(R.id.toolbar)

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onPause() {
        presenter.onHideScreen()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onShowScreen()
    }

    override fun onBackPressed(): Boolean {
        rootNavigationController.exit()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty bundle so the presenter still gets an argument set when the
        // fragment was created without arguments.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    companion object {
        const val TAG = "ChatViewVideoFragment"

        /**
         * Builds this screen's arguments with the send option always off; isLocal marks whether
         * the uri points to a local file.
         */
        fun provideArgumentsBundle(uri: Uri, isLocal: Boolean): Bundle {
            return createBundle {
                set("PARAM_VIDEO_URI", uri)
                set("PARAM_SHOW_SEND", false)
                set("PARAM_IS_LOCAL_FILE", isLocal)
            }
        }
    }
}
