/*
 * Base foreground binder for comment rows. It draws a fade overlay on a faded row unless that row
 * is being commented on, and otherwise clears the foreground. It is open so subclasses can add
 * states, and it builds a new fade drawable on every fading bind.
 */
package mobi.garlavel.comments.binders.common

import android.graphics.drawable.ColorDrawable

import javax.inject.Inject

import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.view.RelativeLayoutEx

@ActivityScope
open class CommentCommonForegroundBinder @Inject constructor(protected val resourceManager: CommentsResourceManager) {

    //region Foreground
    private fun createFadeForeground(): ColorDrawable {
        val fadeForeground = ColorDrawable()
        fadeForeground.color = resourceManager.commentsResources.commentFadeColor
        return fadeForeground
    }

    //endregion

    //region Bind foreground
    fun bindForeground(commentItemLayout: RelativeLayoutEx, needFade: Boolean, isCommenting: Boolean) {
        // needFade=true with isCommenting=false gives the fade drawable. needFade=true with
        // isCommenting=true gives null, so the row being commented on stays unfaded.
        commentItemLayout.setForegroundDrawable(if (needFade && !isCommenting) createFadeForeground() else null)
    }

    //endregion

}
