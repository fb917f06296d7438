/*
 * Sets the background of a comment row from its state: a commenting color, an opened-comment
 * color, or nothing. Both drawables are built lazily from resourceManager colors on first use and
 * then shared by every row this binder handles.
 */
package mobi.garlavel.comments.binders.common

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import javax.inject.Inject

import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class CommentCommonBackgroundBinder @Inject constructor(private val resourceManager: CommentsResourceManager) {

    //region Supplier
    private val commentingBackground: Drawable by lazy(CommentingBackgroundSupplier())
    /**
     * lazy takes the inner supplier objects as initializers, so each color is read from resources
     * at most once.
     */
    private val commentBackground: Drawable by lazy(CommentBackgroundSupplier())
    //endregion

    //region Bind background
    fun bindBackground(commentItemLayout: View, needFade: Boolean, isCommenting: Boolean, isOpened: Boolean) {
        // A faded row keeps whatever background it already had; this call neither sets nor clears
        // it.
        if (needFade) return
        // Commenting is checked before opened. For example, isCommenting=true with isOpened=true
        // gives commentingBackground.
        commentItemLayout.background = when {
            isCommenting -> commentingBackground
            isOpened -> commentBackground
            else -> null
        }
    }

    //endregion

    //region Background holders
    private inner class CommentingBackgroundSupplier : () -> ColorDrawable {
        /**
         * The suppliers are inner classes so they can reach the outer resourceManager when lazy
         * first calls them.
         */
        override fun invoke() =
                ColorDrawable(resourceManager.commentsResources.commentingHeader)
    }

    private inner class CommentBackgroundSupplier : () -> ColorDrawable {
        override fun invoke() =
                ColorDrawable(resourceManager.commentsResources.commentBackgroundColor)
    }
    //endregion
}
