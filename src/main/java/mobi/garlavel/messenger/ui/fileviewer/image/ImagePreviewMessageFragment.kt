/*
 * Shows a preview of one image in the messenger: inflates the layout and, once the view exists,
 * builds preview data from the fragment arguments and attaches two injected controllers, one for
 * the image and one for the toolbar. The controllers are detached when the view is destroyed, so
 * each view lifetime gets exactly one attach and one detach.
 */
package mobi.garlavel.messenger.ui.fileviewer.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.messenger.IMessengerFragment
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.ui.fileviewer.FilePreviewMessageToolbarViewController
import mobi.garlavel.messenger.ui.fileviewer.ViewControllerDataCreator

class ImagePreviewMessageFragment : ToolbarFragment(), ViewModelContainer<ViewModel>, IMessengerFragment {

    @Inject
    lateinit var imagePreviewMessageViewController: ImagePreviewMessageViewController

    @Inject
    lateinit var previewMessageToolbarViewController: FilePreviewMessageToolbarViewController<ViewModel>

    /**
     * No view model is supplied, so the controllers get this fragment only as a container for its
     * view.
     */
    override fun getViewModel(): ViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.messenger_image_preview_fragment, container, false)

    override fun onDestroyView() {
        // Detaching before super releases the send-button listener and any running fade animation
        // while the views still exist.
        imagePreviewMessageViewController.detach()
        previewMessageToolbarViewController.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = ViewControllerDataCreator.createPreviewData(arguments)

        // Attaching after super.onViewCreated means the container's view is already set, because
        // the image controller looks up its widgets through it.
        imagePreviewMessageViewController.attach(this, data)
        previewMessageToolbarViewController.attach(
            this,
            resources.getString(R.string.messenger_confirm_image_send_title)
        )
    }
}
