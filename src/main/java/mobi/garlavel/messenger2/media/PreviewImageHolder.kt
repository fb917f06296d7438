/*
 * Holds a media preview screen's image and its send button. load decodes the given URI as a bitmap
 * through Glide into the preview image and passes the load outcome to the listener, which can call
 * showError to post a failure snackbar.
 */
package mobi.garlavel.messenger2.media

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import co.`milavia`.bricks.note.controller.NoteController
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class PreviewImageHolder(view: View) : NewBaseControllerViewHolder(view) {

    private val imageView: ImageView = view.findViewById(R.id.ivContentPreview)
    private val sendButton: Button = view.findViewById(R.id.btnSendMediaToChat)

    fun load(uri: Uri, requestListener: GlideRequestListenerImpl<Bitmap>) {
        Glide.with(view)
            .asBitmap()
            .load(uri)
            .listener(requestListener)
            .into(imageView)
    }

    /**
     * Emits Unit for each click on the send button.
     */
    fun closeClicks(): Observable<Unit> = sendButton.clicks()

    fun showError() {
        NoteController.snacks().showNotification(view, R.string.studio_comics_editor_load_image_fail_android)
    }
}
