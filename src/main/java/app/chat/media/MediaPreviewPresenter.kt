/*
 * Previews the image whose Uri comes in the attach bundle and records its bitmap size once the
 * bitmap loads. A press of send navigates back first and then, if the size is known, posts a
 * LocalMediaData as the result under a fixed key. attach must run before showError, which uses the
 * lateinit view holder.
 */
package app.chat.media

import android.net.Uri
import android.os.Bundle
import android.view.View
import mobi.garlavel.arch.view.commons.BasePresenter
import navigation.commands.MainCoordinator

class MediaPreviewPresenter(
    private val rootNavigationController: MainCoordinator
) : BasePresenter() {

    private lateinit var viewHolder: MediaPreviewViewHolder

    private lateinit var uri: Uri

    private var mediaData: LocalMediaData? = null // todo: сделать type разные для видео и картинок

    override fun attach(view: View, params: Bundle) {
        super.attach(view, params)

        viewHolder = MediaPreviewViewHolder(view)
        uri = params.get("PARAM_IMAGE_URI") as Uri

        // mediaData is set only from this success callback, so it stays null while the bitmap is
        // loading or after a failed load.
        viewHolder.loadImage(uri, CallbackRequestListener(::showError) { bitmap ->
            mediaData = LocalMediaData(uri, bitmap.width, bitmap.height)
        })

        addDisposable(
            viewHolder.sendClicks()
                .subscribe {
                    rootNavigationController.navigateBack()
                    // With mediaData still null, send only navigates back and posts no result.
                    mediaData?.let {
                        rootNavigationController.setResult("ChatMediaController.REQUEST_SEND_PRESSED_KEY", it)
                    }
                }
        )
    }

    fun showError() {
        viewHolder.showLoadError()
    }
}
