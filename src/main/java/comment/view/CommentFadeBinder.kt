/*
 * Sets or clears a colour overlay in a comment row's foreground, dimming rows that need fading
 * unless they are the row being commented on.
 */
package comment.view

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.americasbestpics.R
import lazyvalue.LazyFactory
import mobi.garlavel.view.RelativeLayoutEx
import mobi.garlavel.core.resources.ResourcesProvider

public open class CommentFadeBinder(private val resourcesProvider: ResourcesProvider) {

    private val fadeOverlayLazy = LazyFactory.create { createFadeOverlay() }
    private val fadeOverlay by fadeOverlayLazy

    private fun createFadeOverlay(): ColorDrawable {
        val colorValue = resourcesProvider.getColor(R.color.comment_fade_color)
        return ColorDrawable(colorValue)
    }

    public fun applyFade(commentItemLayout: RelativeLayoutEx, needFade: Boolean, isCommenting: Boolean) {
        // Commenting wins over fading: needFade=true with isCommenting=true gives null, so any
        // earlier overlay is removed.
        val foreground: Drawable? = if (needFade && !isCommenting) {
            fadeOverlay
        } else {
            null
        }

        commentItemLayout.foreground = foreground
    }
}
