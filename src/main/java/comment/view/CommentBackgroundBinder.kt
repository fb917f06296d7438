/*
 * Picks a solid-colour background for a comment row: one drawable for the commenting state,
 * another for the opened state, and none otherwise. Each drawable is built from a colour resource
 * and the same instance is reused for every row this binder styles. A row that needs fading keeps
 * whatever background it already has.
 */
package comment.view

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.americasbestpics.R
import lazyvalue.LazyFactory
import mobi.garlavel.core.resources.ResourcesProvider

public class CommentBackgroundBinder(private val resourcesProvider: ResourcesProvider) {

    /**
     * Colours are read from resources only inside these factory lambdas, not in the constructor.
     */
    private val commentingBackgroundLazy = LazyFactory.create { createCommentingBackground() }
    private val openedBackgroundLazy = LazyFactory.create { createOpenedBackground() }
    private val commentingBackground: Drawable by commentingBackgroundLazy
    private val openedBackground: Drawable by openedBackgroundLazy

    private fun createCommentingBackground(): ColorDrawable {
        val colorValue = resourcesProvider.getColor(R.color.commenting_header)
        return ColorDrawable(colorValue)
    }

    private fun createOpenedBackground(): ColorDrawable {
        val colorValue = resourcesProvider.getColor(R.color.darkBlue)
        return ColorDrawable(colorValue)
    }

    public fun setItemBackground(commentItemLayout: View, needFade: Boolean, isCommenting: Boolean, isOpened: Boolean) {
        if (needFade) {
            return
        }

        val background = when {
            isCommenting -> commentingBackground
            isOpened -> openedBackground
            else -> null
        }

        commentItemLayout.background = background
    }
}
