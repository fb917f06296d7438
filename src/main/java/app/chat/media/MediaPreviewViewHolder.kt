/*
 * Binds the preview image and send button, loads a Uri into the image as a Bitmap through Glide
 * with the caller's listener, and exposes send presses as an RxBinding Observable. showLoadError
 * shows a short message through the primary API.
 */
package app.chat.media

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import com.americasbestpics.R
import com.bumptech.glide.Glide
import io.reactivex.Observable
import ui.view.ViewHolderBase
import app.api.ApiHub
import com.jakewharton.rxbinding3.view.clicks

internal class MediaPreviewViewHolder(view: View) : ViewHolderBase(view) {

    /**
     * The lookup may return null. loadImage and sendClicks assert both views with !!, so the
     * layout must contain both ids.
     */
    private val imageView: ImageView? = view.findViewById(R.id.ivContentPreview)

    private val sendButton: Button? = view.findViewById(R.id.btnSendMediaToChat)

    fun loadImage(uri: Uri, requestListener: CallbackRequestListener<Bitmap>) {
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .listener(requestListener)
            .into(imageView!!)
    }

    fun sendClicks(): Observable<Unit> = sendButton!!.clicks()

    fun showLoadError() {
        ApiHub.getPrimaryApi().showInfoViewResource(view, R.string.studio_comics_editor_load_image_fail_android, Toast.LENGTH_SHORT)
    }
}
