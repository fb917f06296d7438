/*
 * Shows the image whose Uri comes in the attach bundle under "PARAM_IMAGE_URI", and reports a
 * failed load through the view holder. attach must run before showError or detach, because it is
 * the only place that sets both lateinit fields.
 */
package app.chat.media

import android.net.Uri
import android.os.Bundle
import android.view.View
import mobi.garlavel.arch.view.commons.BasePresenter

class ImagePreviewPresenter : BasePresenter() {

    private lateinit var viewHolder: ImagePreviewViewHolder

    private lateinit var uri: Uri

    override fun attach(view: View, params: Bundle) {
        super.attach(view, params)
        viewHolder = ImagePreviewViewHolder(view)
        uri = params.get("PARAM_IMAGE_URI") as Uri

        // Only failure matters here, so the success lambda does nothing with the loaded resource.
        viewHolder.loadImage(uri, CallbackRequestListener(::showError) {})
    }

    fun showError() {
        viewHolder.showLoadError()
    }

    override fun detach() {
        super.detach()
        viewHolder.clearImage()
    }
}
