/*
 * Fixes the params type of CommonCommentHolder to CommentHolderParams for top comment rows,
 * passing the view, actions holder, comment provider and binder straight through.
 */
package mobi.garlavel.comments.holders

import android.view.View
import mobi.garlavel.comments.binders.comment.CommentBinder
import mobi.garlavel.comments.holders.params.CommentHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.rest.content.Comment

abstract class CommentHolder(
    view: View,
    commentActionsHolder: CommentActionsHolder<Comment>,
    commentProvider: BaseCommentHolder.CommentProvider,
    commentBinder: CommentBinder
) : CommonCommentHolder<CommentHolderParams>(
    view,
    commentActionsHolder,
    commentProvider,
    commentBinder
)
