/*
 * Wraps the preview ImageView for one item. loadImage starts a Glide load into it with the
 * caller's listener and keeps the returned target. clearImage cancels that load and drops the
 * view, so a later loadImage throws at imageView!!. showLoadError shows the load-failure message.
 */
package app.chat.media

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.api.ApiHub
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import ui.view.ViewHolderBase

internal class ImagePreviewViewHolder(view: View) : ViewHolderBase(view) {

    private var imageTarget: Target<*>? = null
    private var imageView: ImageView? = null

    init {
        imageView = view.findViewById(R.id.ivContentPreview)
    }

    fun clearImage() {
        Glide.with(view).clear(imageTarget)
        imageView = null
    }

    fun loadImage(uri: Uri, requestListener: CallbackRequestListener<Drawable>) {
        imageTarget = Glide.with(view).asDrawable().load(uri).listener(requestListener).into(imageView!!)
    }

    fun showLoadError() {
        ApiHub.getPrimaryApi().showInfoViewResource(
            view,
            R.string.studio_comics_editor_load_image_fail_android,
            0
        )
    }
}
