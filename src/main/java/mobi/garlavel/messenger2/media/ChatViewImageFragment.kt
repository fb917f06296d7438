/*
 * Shows an image from a Uri in a chat screen whose toolbar has a back arrow and no title of its
 * own, with an injected ChatViewImagePresenter doing the content work. The fragment inflates its
 * layout, attaches the presenter with the view and arguments once the view exists, and detaches it
 * before the view is destroyed. Back presses exit through the root navigation controller and are
 * reported as handled.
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

class ChatViewImageFragment : NewToolbarFragment(), IMessengerFragment {

    companion object {
        const val TAG = "ChatViewImageFragment"
        /**
         * Same string value as ChatPreviewImageFragment.PARAM_IMAGE_URI, so both fragments store
         * the Uri under an identical key.
         */
        const val PARAM_IMAGE_URI = "PARAM_IMAGE_URI"

        fun provideArgumentsBundle(uri: Uri) = createBundle {
            set(PARAM_IMAGE_URI, uri)
        }
    }

    @Inject
    lateinit var presenter: ChatViewImagePresenter

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    /**
     * Unlike the preview fragments no title is set here, so the toolbar keeps whatever title the
     * base decoration holds.
     */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder = super.getDefaultToolbarDecoration()
        .state(ToolbarState.BACK)
        .navIconRes(R.drawable.arrow_back)

    override fun getFragmentToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_chat_view_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.EMPTY stands in when the fragment has no arguments, keeping the presenter's input
        // non-null.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        // Detaching first lets the presenter release the view before the base class teardown.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returns true so the back press is consumed once exit() has run.
        rootNavigationController.exit()
        return true
    }
}
