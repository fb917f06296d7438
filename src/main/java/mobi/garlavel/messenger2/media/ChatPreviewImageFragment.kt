/*
 * Shows an image in a back-arrow screen titled with the image-send confirmation string, leaving
 * all content handling to an injected PreviewImagePresenter. The fragment inflates its layout,
 * hands the view and arguments to the presenter once the view exists, and detaches the presenter
 * before the view is torn down, so attach and detach come in pairs per view. A back press leaves
 * through the root navigation controller instead of the default handling.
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

class ChatPreviewImageFragment : NewToolbarFragment(), IMessengerFragment {

    companion object {
        const val PARAM_IMAGE_URI = "PARAM_IMAGE_URI"
        const val TAG = "ChatPreviewImageFragment"

        /**
         * Puts the Uri under PARAM_IMAGE_URI; this is the Bundle the presenter later receives in
         * onViewCreated.
         */
        fun provideArgumentsBundle(uri: Uri) = createBundle {
            set(PARAM_IMAGE_URI, uri)
        }
    }

    /**
     * Read from onViewCreated onward, so it must be injected before the view is created.
     */
    @Inject
    lateinit var presenter: PreviewImagePresenter

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder = super.getDefaultToolbarDecoration()
        .state(ToolbarState.BACK)
        .title(getString(R.string.messenger_confirm_image_send_title))
        .navIconRes(R.drawable.arrow_back)

    override fun getFragmentToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_chat_preview_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to Bundle.EMPTY so the presenter always gets a non-null Bundle, even when no
        // arguments were set.
        val arguments = arguments ?: Bundle.EMPTY
        presenter.attach(view, arguments)
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView lets the presenter let go of the view before the
        // base class tears it down.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled, so nothing else reacts to it after
        // exit().
        rootNavigationController.exit()
        return true
    }
}
