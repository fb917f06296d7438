/*
 * Binds the three visual parts of a deleted-comment row, each driven by a flag in the holder's
 * params: the comment separator, the reply separator, and the row foreground.
 */
package mobi.garlavel.comments.binders.deleted

import javax.inject.Inject
import mobi.garlavel.comments.binders.comment.CommentSeparatorBinder
import mobi.garlavel.comments.binders.common.CommentCommonForegroundBinder
import mobi.garlavel.comments.binders.reply.ReplySeparatorBinder
import mobi.garlavel.comments.holders.DeletedCommentHolder
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class DeletedCommentBinder @Inject constructor(
    private val commentSeparatorBinder: CommentSeparatorBinder,
    private val replySeparatorBinder: ReplySeparatorBinder,
    private val foregroundBinder: CommentCommonForegroundBinder
) {

    fun bindComment(viewHolder: DeletedCommentHolder) {
        commentSeparatorBinder.bindSeparator(viewHolder.commentSeparator, viewHolder.params.needSeparator)
        replySeparatorBinder.bindSeparator(
            viewHolder.replySeparator,
            viewHolder.params.needReplySeparator,
            viewHolder.params.needFade
        )
        // The last argument is fixed at false for deleted rows, so only the fade flag from params
        // changes how the foreground is bound here.
        foregroundBinder.bindForeground(viewHolder.commentLayout, viewHolder.params.needFade, false)
    }
}
