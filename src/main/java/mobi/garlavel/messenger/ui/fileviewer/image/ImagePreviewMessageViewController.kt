/*
 * Loads a picked image or GIF into the preview screen and lets the user confirm it. attach wraps
 * the container's view in a ViewHolder, hides the image and starts a load through ImageLoaderUtils
 * with a listener. On success the image is shown, the progress bar hidden and a fade-in started.
 * On failure a snackbar is shown. The send button hands the uri back to the activity as RESULT_OK
 * and finishes it. detach unbinds the holder, so attach must come first and each attach needs a
 * detach.
 */
package mobi.garlavel.messenger.ui.fileviewer.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.Button
import androidx.lifecycle.ViewModel
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.views.UpscaleImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.ui.ViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.ui.fileviewer.FilePreviewViewControllerData
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils
import mobi.garlavel.util.AnimationUtils
import mobi.garlavel.util.viewholder.safeUnbind

@ActivityScope
class ImagePreviewMessageViewController @Inject constructor(val activity: Activity) :
        ViewController<ViewModel, FilePreviewViewControllerData>() {
    /**
     * Set only between attach and detach; null otherwise.
     */
    private var viewHolder: ViewHolder? = null

    override fun detach() {
        safeUnbind(viewHolder)
        // Dropping the reference keeps this activity-scoped controller from holding views after
        // the fragment's view is gone.
        viewHolder = null
    }

    override fun attach(container: ViewModelContainer<ViewModel>, data: FilePreviewViewControllerData?) {
        with(container.view) {
            // data must not be null: a null here throws before any view is touched.
            val uri = data!!.uri
            val isGif = data.isGif
            val vh = ViewHolder(this, activity, uri, isGif).also {
                // INVISIBLE keeps the image's layout space but hides it until showLoadedImage
                // reveals and fades it in.
                it.itemView.findViewById<UpscaleImageView>(R.id.messageContentImage).visibility = View.INVISIBLE
            }
            vh.loadImage()
            viewHolder = vh
        }
    }

    class ViewHolder(view: View, private val activity: Activity, private val uri: Uri, private val isGif: Boolean) : BaseControllerViewHolder(view) {
        /**
         * Kept so unbind can cancel a fade still running.
         */
        private var fadeAnimator: ViewPropertyAnimator? = null

        init {
            itemView.findViewById<Button>(R.id.send).setOnClickListener {
                // The uri goes back as the result Intent's data; finishing right after delivers it
                // to whoever started this activity for a result.
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    data = uri
                })
                activity.finish()
            }
        }

        fun loadImage() {
            val imageUri = uri.toString()
            // With an empty uri string no request is made and the image stays hidden.
            if (imageUri.isEmpty()) {
                return
            }

            // The flag picks both the loader and the listener's resource type: GifDrawable for
            // GIFs, Bitmap otherwise.
            if (isGif) {
                loadGif(imageUri)
            } else {
                loadBitmap(imageUri)
            }
        }

        private fun loadBitmap(imageUri: String) {
            val loadListener = ImageLoadListener<Bitmap>(
                    this::showLoadFailure,
                    this::showLoadedImage
            )

            ImageLoaderUtils.loadImage(
                    activity,
                    imageUri,
                    itemView.findViewById(R.id.messageContentImage),
                    loadListener
            )
        }

        private fun loadGif(imageUri: String) {
            val loadListener = ImageLoadListener<GifDrawable>(
                    this::showLoadFailure,
                    this::showLoadedImage
            )

            ImageLoaderUtils.loadGif(
                    activity,
                    imageUri,
                    itemView.findViewById(R.id.messageContentImage),
                    loadListener
            )
        }

        private fun showLoadFailure() {
            NoteController.snacks().showNotification(view, R.string.studio_comics_editor_load_image_fail_android)
        }

        /**
         * The image is made visible before the fade starts, so the animation runs on a shown view.
         */
        private fun showLoadedImage() {
            ViewUtils.setViewVisibility(itemView.findViewById(R.id.messageContentImage), true)
            ViewUtils.setViewVisibility(itemView.findViewById(R.id.progressBar), false)

            fadeAnimator = AnimationUtils.animateFadeIn(itemView.findViewById(R.id.messageContentImage))
        }

        override fun unbind() {
            // Clearing the listener stops the click lambda, which captures the activity and uri,
            // from outliving the binding.
            itemView.findViewById<Button>(R.id.send).setOnClickListener(null)
            fadeAnimator?.cancel()
            fadeAnimator = null
            super.unbind()
        }

        /**
         * Adapts Glide's callbacks to two no-argument lambdas, ignoring the exception, model and
         * loaded resource.
         */
        class ImageLoadListener<R>(
                private val failCallback: () -> Unit,
                private val successCallback: () -> Unit
        ) : RequestListener<R> {
            override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<R>?,
                    isFirstResource: Boolean
            ): Boolean {
                failCallback()
                // Returning false lets Glide go on with its own handling, such as setting an error
                // placeholder on the target.
                return false
            }

            override fun onResourceReady(
                    resource: R,
                    model: Any?,
                    target: Target<R>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
            ): Boolean {
                successCallback()
                // Returning false lets Glide still put the loaded resource into the image view.
                return false
            }
        }
    }
}
