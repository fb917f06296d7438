/*
 * Picks the foreground of a comment row, either the inherited fade or a faint white tint for
 * opened comments.
 */
package comments.view.binders

import android.graphics.drawable.ColorDrawable
import xd.lazyNone
import mobi.garlavel.core.resources.ResourcesProvider
import comment.view.CommentFadeBinder
import com.americasbestpics.R
import mobi.garlavel.view.RelativeLayoutEx

class CommentForegroundBinder(resourcesProvider: ResourcesProvider) : CommentFadeBinder(resourcesProvider) {

    /**
     * The tint drawable is created on first read of backgroundDrawable and then reused.
     */
    private val backgroundLazy: Lazy<ColorDrawable> = lazyNone { createBackground(resourcesProvider) }

    private val backgroundDrawable: ColorDrawable
        get() = backgroundLazy.value

    private fun createBackground(resourcesProvider: ResourcesProvider): ColorDrawable {
        return ColorDrawable(resourcesProvider.getColor(R.color.white_05))
    }

    fun applyForeground(commentItemLayout: RelativeLayoutEx, needFade: Boolean, isCommenting: Boolean,
                        isOpened: Boolean) {
        // Fade wins over the opened tint: needFade=false, isCommenting=false, isOpened=true gives
        // the white_05 drawable, and isOpened=false clears the foreground to null.
        if (needFade || isCommenting) {
            applyFade(commentItemLayout, needFade, isCommenting)
        } else {
            commentItemLayout.foreground = if (isOpened) backgroundDrawable else null
        }
    }
}
