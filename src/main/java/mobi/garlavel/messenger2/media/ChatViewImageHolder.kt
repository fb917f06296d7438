/*
 * Wraps a view that holds one content preview image. load streams a URI into the image through
 * Glide as a drawable and reports the load outcome to the given listener. clear cancels that
 * request and releases the image, and showError posts a load-failure snackbar over the view.
 */
package mobi.garlavel.messenger2.media

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import co.`milavia`.bricks.note.controller.NoteController
import com.bumptech.glide.Glide
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class ChatViewImageHolder(view: View) : NewBaseControllerViewHolder(view) {

    private val imageView: ImageView = view.findViewById(R.id.ivContentPreview)

    fun load(uri: Uri, requestListener: GlideRequestListenerImpl<Drawable>) {
        Glide.with(view)
            .asDrawable()
            .load(uri)
            .listener(requestListener)
            .into(imageView)
    }

    fun clear() {
        Glide.with(view).clear(imageView)
    }

    fun showError() {
        NoteController.snacks().showNotification(view, R.string.studio_comics_editor_load_image_fail_android)
    }
}
