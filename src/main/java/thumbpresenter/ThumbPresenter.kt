/*
 * Loads a content thumbnail as a bitmap into a fixed Glide target bound to a fragment. The image
 * is blurred when the content comes from a blocked user and is not web app content.
 */
package thumbpresenter

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import app.gallery2.ContentFlags
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import jp.wasabeef.glide.transformations.BlurTransformation
import mobi.garlavel.gallery.ThumbProvider

class ThumbPresenter<T>(
    private val fragment: Fragment,
    private val target: Target<Bitmap>
) where T : ThumbProvider, T : ContentFlags {

    fun bind(content: T) {
        // Uses the proportional thumb URL and falls back to getThumbUrl(true) only when that URL
        // is null.
        val url = content.getProportionalThumbUrl() ?: content.getThumbUrl(true)
        val request = Glide.with(fragment).asBitmap().load(url)
        if (isFromBlockedUser(content)) {
            request.transform(BlurTransformation(BLUR_RADIUS, BLUR_SAMPLING)).into(target)
        } else {
            request.into(target)
        }
    }

    private fun isFromBlockedUser(content: T): Boolean {
        // Web app content is never blurred, even when it comes from a blocked user.
        return !content.isWebAppContent() && content.isContentFromBlockedUser()
    }

    private companion object {
        const val BLUR_RADIUS = 25
        const val BLUR_SAMPLING = 1
    }
}
