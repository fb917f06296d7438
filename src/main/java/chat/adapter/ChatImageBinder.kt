/*
 * Loads a chat thumbnail through ImageLoader, either blurred (loadImage) or sized
 * (loadScaledImage), and keeps a second ImageView, the type badge, in step with the result. Both
 * public methods funnel into startLoad and differ only in the blur flag. A RequestListener fades
 * the bitmap in on success, or clears it and shows an error badge on failure, and then calls the
 * caller's callback. The fragment supplies the context through requireContext, so a load started
 * while it is detached throws.
 */
package chat.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.ViewAnimations
import app.ui.ViewUtils
import app.util5.ImageLoader
import app.util5.ImageSize
import com.americasbestpics.R
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target

class ChatImageBinder(private val fragment: Fragment) {

    fun loadImage(
        url: String,
        imageView: ImageView,
        contentType: ImageView,
        size: ImageSize = ImageSize(-1, -1),
        onSuccess: () -> Unit = {},
        onError: (Throwable?) -> Unit = {}
    ) {
        startLoad(url, imageView, contentType, true, size, onSuccess, onError)
    }

    fun loadScaledImage(
        url: String,
        imageView: ImageView,
        contentType: ImageView,
        size: ImageSize = ImageSize(-1, -1),
        onSuccess: () -> Unit = {},
        onError: (Throwable?) -> Unit = {}
    ) {
        startLoad(url, imageView, contentType, false, size, onSuccess, onError)
    }

    private fun startLoad(
        url: String,
        imageView: ImageView,
        contentType: ImageView,
        loadBlurredImage: Boolean,
        size: ImageSize,
        onSuccess: () -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        // The target is made visible before loading, so the error path's 320 x 320 placeholder
        // occupies space too.
        imageView.visibility = View.VISIBLE

        val listener = object : RequestListener<Bitmap> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                showLoadError(imageView, contentType)
                onError(e)
                // Returning false lets Glide carry on with its normal failure handling for the
                // target.
                return false
            }

            override fun onResourceReady(
                bitmap: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                ViewAnimations.animateAlphaRange(imageView)
                imageView.setImageBitmap(bitmap)
                // The badge is shown after a sized load and hidden after a blurred one, which
                // overrides the type icon that ChatContentBinder set before the load.
                ViewUtils.setViewVisible(contentType, !loadBlurredImage)
                onSuccess()
                // Returning false lets Glide also deliver the resource to the target in its usual
                // way.
                return false
            }
        }

        if (loadBlurredImage) {
            ImageLoader.loadBlurred(fragment.requireContext(), url, size, imageView, listener)
        } else {
            ImageLoader.loadSized(fragment.requireContext(), url, size, imageView, listener)
        }
    }

    /**
     * This is public so callers can force the error look directly. It blanks the image, fixes it
     * at 320 x 320 through ViewUtils.setSize and swaps the badge to R.drawable.error.
     */
    fun showLoadError(imageView: ImageView, contentType: ImageView) {
        imageView.setImageDrawable(null)
        ViewUtils.setSize(320, 320, imageView)
        contentType.setImageResource(R.drawable.error)
        contentType.visibility = View.VISIBLE
    }
}
