/*
 * Previews an image and, when the user closes it, leaves the screen and passes the image's size
 * back as a result. The Glide success lambda fills mediaData from the decoded bitmap, and the
 * close-click handler reads it. If the user closes before loading finishes, or after a failure, no
 * result is sent. The click subscription is registered through addDisposable.
 */
package mobi.garlavel.messenger2.media

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController

class PreviewImagePresenter @Inject constructor(private val rootNavigationController: RootNavigationController) : BasePresenter() {
    private lateinit var viewHolder: PreviewImageHolder
    private lateinit var uri: Uri
    /**
     * Stays null until the bitmap has loaded.
     */
    private var mediaData: LocalMediaData? = null

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = PreviewImageHolder(view)
        uri = args.get("PARAM_IMAGE_URI") as Uri
        viewHolder.load(uri, GlideRequestListenerImpl<Bitmap>(::showError) { bitmap -> mediaData = LocalMediaData(uri, bitmap.width, bitmap.height) })
        addDisposable(viewHolder.closeClicks().subscribe {
            rootNavigationController.exit()
            // The result goes out only after a successful load, and only after exit has been
            // called.
            if (mediaData != null) {
                rootNavigationController.sendResult(2936, mediaData)
            }
        })
    }

    fun showError() {
        viewHolder.showError()
    }
}
