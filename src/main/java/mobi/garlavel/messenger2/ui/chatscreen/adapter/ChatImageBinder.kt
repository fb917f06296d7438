/*
 * Loads a chat thumbnail into an ImageView through ImageLoaderUtils with a Glide bitmap listener,
 * either blurred or plain, and switches a second "content type" ImageView between its icon and an
 * error badge. Both public loaders call one private method that differs only in the blur flag.
 * That flag picks the loader and decides whether the content-type view stays visible after a
 * successful load. On failure, showError clears the image, resizes it to a fixed 320 by 320 box
 * and shows the error drawable. Callers' onSuccess and onError run after the views have been
 * updated.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils
import mobi.garlavel.messenger.ui.utils.Size
import mobi.garlavel.util.AnimationUtils

@FragmentScope
class ChatImageBinder @Inject constructor(
        private val fragment: Fragment
) {
    /**
     * Fallback box that showError applies to the image view when a load fails, so a failed item
     * keeps a visible footprint.
     */
    companion object {
        const val DEFAULT_CONTENT_SIZE_WIDTH = 320
        const val DEFAULT_CONTENT_SIZE_HEIGHT = 320
    }

    fun loadBlurredThumbnail(
            url: String,
            imageView: ImageView,
            contentType: ImageView,
            size: Size = Size(-1, -1),
            onSuccess: () -> Unit = {},
            onError: (Throwable?) -> Unit = {}
    ) {
        loadThumbnailImage(url, imageView, contentType, true, size, onSuccess, onError)
    }

    fun loadThumbnail(
            url: String,
            imageView: ImageView,
            contentType: ImageView,
            size: Size = Size(-1, -1),
            onSuccess: () -> Unit = {},
            onError: (Throwable?) -> Unit = {}
    ) {
        loadThumbnailImage(url, imageView, contentType, false, size, onSuccess, onError)
    }

    /**
     * Shared path for both loaders; needBlur selects the loader call and the content-type
     * visibility on success.
     */
    private fun loadThumbnailImage(
            url: String,
            imageView: ImageView,
            contentType: ImageView,
            needBlur: Boolean,
            imageSize: Size,
            onSuccess: () -> Unit,
            onError: (Throwable?) -> Unit
    ) {
        // The image view is made visible before the request starts, so both the success and error
        // callbacks act on a shown view.
        imageView.visibility = View.VISIBLE

        val glideRequestListener = object : RequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?,
                                      model: Any?,
                                      target: Target<Bitmap>,
                                      isFirstResource: Boolean): Boolean {
                showError(imageView, contentType)
                onError(e)
                // Returning false lets Glide go on with its normal failure handling on the target
                // after the error badge is shown.
                return false
            }

            override fun onResourceReady(resource: Bitmap,
                                         model: Any,
                                         target: Target<Bitmap>,
                                         dataSource: DataSource,
                                         isFirstResource: Boolean): Boolean {
                AnimationUtils.animateFadeIn(imageView)
                imageView.setImageBitmap(resource)
                // Blurred thumbnails hide the content-type icon and plain ones show it.
                ViewUtils.setViewVisibility(contentType, !needBlur)
                onSuccess()
                // Returning false also lets Glide deliver the bitmap to the target as usual.
                return false
            }
        }
        if (needBlur) {
            ImageLoaderUtils.loadBluredImage(fragment.context, url, imageSize, imageView, glideRequestListener)
        } else {
            ImageLoaderUtils.loadImage(fragment.context, url, imageSize, imageView, glideRequestListener)
        }
    }

    /**
     * Public so ChatMediaBinder can show the same error state for local content that is
     * unavailable, without starting a load.
     */
    fun showError(imageView: ImageView, contentType: ImageView) {
        imageView.setImageDrawable(null)
        ViewUtils.resizeView(DEFAULT_CONTENT_SIZE_WIDTH, DEFAULT_CONTENT_SIZE_HEIGHT, imageView)
        contentType.setImageResource(R.drawable.error)
        contentType.visibility = View.VISIBLE
    }

}
