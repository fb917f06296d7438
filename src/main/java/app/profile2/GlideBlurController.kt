/*
 * Applies two Glide-backed blur requests to a profile screen: a fixed-strength blur on the
 * blurImage view and a scroll-driven blur on the profileCover view. attachView must run first,
 * since every other method reads the views and the two BlurRequest targets through requireNotNull
 * and throws while they are null. onBitmapReady and onRadiusUpdate start blurs, onStop and reset
 * cancel them, and onStart releases the views and drops both targets.
 */
package app.profile2

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import app.image2.BlurRequest
import com.americasbestpics.R
import com.bumptech.glide.Glide
import ui.view.ViewHolderBase

class GlideBlurController : BlurListener {
    private var views: BlurViews? = null
    private var coverTarget: BlurRequest? = null
    private var blurImageTarget: BlurRequest? = null
    /**
     * Last radius from onRadiusUpdate; only values 1..25 start a cover blur, so the initial 0
     * means none.
     */
    private var blurRadius = 0

    override fun onStart() {
        // Views and targets must still be set here: onStop runs before the targets are nulled,
        // because requireNotNull would throw after that.
        requireViews().release2()
        views = null
        onStop()
        coverTarget = null
        blurImageTarget = null
    }

    override fun attachView(view: View) {
        views = BlurViews(view)
        coverTarget = BlurRequest(requireViews().profileCover, Glide.with(view))
        blurImageTarget = BlurRequest(requireViews().blurImage, Glide.with(view))
    }

    override fun onStop() {
        requireCoverTarget().cancel()
        requireBlurImageTarget().cancel()
    }

    override fun onBitmapReady(bitmap: Bitmap) {
        blurImage(bitmap)
        // A radius set before the bitmap arrived is applied now, so the cover matches the current
        // scroll position.
        if (blurRadius in 1..25) {
            blurCover(bitmap, blurRadius)
        }
    }

    override fun onRadiusUpdate(radius: Int, bitmap: Bitmap, needUpdate: Boolean) {
        // The radius is stored even when no blur starts, so a later onBitmapReady can use it.
        blurRadius = radius
        if (needUpdate && radius in 1..25) {
            blurCover(bitmap, radius)
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        requireViews().blurImage.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun reset() {
        requireViews().blurImage.setImageDrawable(null)
        onStop()
    }

    private fun blurCover(bitmap: Bitmap, radius: Int) {
        // The view gets the raw bitmap only while it is empty, so something shows before the blur
        // request is applied.
        if (requireViews().profileCover.drawable == null) {
            requireViews().profileCover.setImageBitmap(bitmap)
        }
        requireCoverTarget().applyBlur(bitmap, radius)
    }

    private fun blurImage(bitmap: Bitmap) {
        if (requireViews().blurImage.drawable == null) {
            requireViews().blurImage.setImageBitmap(bitmap)
        }
        // blurImage always uses radius 15, whatever the scroll-driven radius is.
        requireBlurImageTarget().applyBlur(bitmap, 15)
    }

    private fun requireCoverTarget(): BlurRequest = requireNotNull(coverTarget)

    private fun requireBlurImageTarget(): BlurRequest = requireNotNull(blurImageTarget)

    private fun requireViews(): BlurViews = requireNotNull(views)

    internal class BlurViews(view: View) : ViewHolderBase(view) {
        val blurImage by lazyView<ImageView>(R.id.blurImage)
        val profileCover by lazyView<ImageView>(R.id.profileCover)
    }
}
