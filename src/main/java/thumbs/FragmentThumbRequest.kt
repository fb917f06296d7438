/*
 * Configures a Glide bitmap load into one target through builder calls. build returns a
 * ThumbRequest whose load reads the corner and size settings when it runs, not when it was built.
 * By default there is no rounding and the original size is kept. cancel clears that same target.
 */
package thumbs

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.Target
import mobi.garlavel.gallery.ThumbProvider

class FragmentThumbRequest(
    private val fragment: Fragment,
    private val target: Target<Bitmap>
) : ThumbRequestBuilder, CancellableRequest {

    private var cornerRadius = 0
    /**
     * SIZE_ORIGINAL keeps the source dimensions unless size is called.
     */
    private var width = Target.SIZE_ORIGINAL
    private var height = Target.SIZE_ORIGINAL

    override fun roundCorners(radius: Int): ThumbRequestBuilder = apply { cornerRadius = radius }

    override fun size(width: Int, height: Int): ThumbRequestBuilder = apply {
        this.width = width
        this.height = height
    }

    override fun build(): ThumbRequest = ThumbRequest { content -> load(content) }

    private fun load(content: ThumbProvider) {
        var request = Glide.with(fragment)
            .asBitmap()
            .load(content.proportionalThumbUrl ?: content.getThumbUrl(false))
            .placeholder(ColorDrawable(content.thumbPlaceholderColor))
            .override(width, height)
        // Only a positive radius crops and rounds; zero or a negative radius leaves the bitmap as
        // loaded. CenterCrop runs before the corners are cut.
        if (cornerRadius > 0) {
            request = request.transform(CenterCrop(), RoundedCorners(cornerRadius))
        }
        request.into(target)
    }

    override fun cancel() {
        Glide.with(fragment).clear(target)
    }
}
