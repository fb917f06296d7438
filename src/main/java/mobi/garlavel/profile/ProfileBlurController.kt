/*
 * Drives two blurred images in a profile fragment: the cover, blurred at the level last passed to
 * onCoverBlurChanged, and the toolbar background, blurred at a fixed level of 15. attach must run
 * after the fragment's view exists and before any other call, because it binds the views and
 * builds one SimpleBlurer per image view with Glide tied to the fragment. onUpdateCover feeds each
 * new bitmap to both blurers, and detach unbinds the views and cancels pending blurs.
 */
package mobi.garlavel.profile

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.target.DrawableImageViewTarget
import butterknife.BindDimen
import butterknife.BindView
import com.americasbestpics.R
import com.bumptech.glide.Glide
import mobi.garlavel.util.glide.SimpleBlurer
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ProfileBlurController(private val fragment: Fragment) : IProfileBlurController {

    /**
     * Only levels 1..25 lead to a cover blur, so the starting 0 or any level above 25 leaves the
     * cover unblurred.
     */
    private var blurLevel = 0

    private lateinit var viewHolder: ViewHolder
    private lateinit var coverBlurer: SimpleBlurer
    private lateinit var toolbarBlurer: SimpleBlurer

    override fun attach() {
        viewHolder = ViewHolder(fragment.view!!)
        coverBlurer = SimpleBlurer(DrawableImageViewTarget(viewHolder.profileCover), Glide.with(fragment))
        toolbarBlurer = SimpleBlurer(DrawableImageViewTarget(viewHolder.blurImage), Glide.with(fragment))
    }

    override fun onCoverBlurChanged(blurLevel: Int, bitmap: Bitmap, forceInvalidate: Boolean) {
        this.blurLevel = blurLevel
        // Without forceInvalidate the level is only stored and applies at the next onUpdateCover;
        // a level of 30 is stored but never blurred.
        if (forceInvalidate && blurLevel in 1..25) {
            showCoverBlur(bitmap, blurLevel)
        }
    }

    private fun showCoverBlur(imageToBlur: Bitmap, blurLevel: Int) {
        // An empty cover first gets the unblurred bitmap before the blur is requested.
        if (viewHolder.profileCover.drawable == null) {
            viewHolder.profileCover.setImageBitmap(imageToBlur)
        }
        coverBlurer.blur(imageToBlur, blurLevel)
    }

    private fun showToolbarBlur(imageToBlur: Bitmap) {
        if (viewHolder.blurImage.drawable == null) {
            viewHolder.blurImage.setImageBitmap(imageToBlur)
        }
        toolbarBlurer.blur(imageToBlur, 15)
    }

    override fun setToolbarBackgroundVisibility(isVisible: Boolean) {
        ViewUtils.setViewVisibility(viewHolder.blurImage, isVisible)
    }

    /**
     * Every new cover refreshes the toolbar blur, but refreshes the cover blur only when the
     * stored level is in 1..25.
     */
    override fun onUpdateCover(bitmap: Bitmap) {
        showToolbarBlur(bitmap)
        if (blurLevel in 1..25) {
            showCoverBlur(bitmap, blurLevel)
        }
    }

    override fun cancelBlurOperations() {
        coverBlurer.cancel()
        toolbarBlurer.cancel()
    }

    override fun detach() {
        viewHolder.unbind()
        cancelBlurOperations()
    }

    /**
     * Only the toolbar image is cleared; the cover keeps its current drawable.
     */
    override fun reset() {
        viewHolder.blurImage.setImageDrawable(null)
        cancelBlurOperations()
    }

    class ViewHolder(view: View) : BaseControllerViewHolder(view) {

        @BindView(R.id.blurImage)
        lateinit var blurImage: ImageView

        @BindView(R.id.profileCover)
        lateinit var profileCover: ImageView

        @BindView(com.elneren.mobileads.R.id.toolbar)
        lateinit var toolbar: Toolbar

        @JvmField
        @BindDimen(R.dimen.status_bar_height)
        var statusBarHeight: Int = 0
    }
}
