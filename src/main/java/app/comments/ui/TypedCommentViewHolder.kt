/*
 * An abstract holder that fixes the comment type to Comment and the params type to
 * CommentHolderParams and takes a CommentViewBinder; it adds nothing else to the animated comment
 * holder.
 */
package app.comments.ui

import android.view.View
import mobi.garlavel.comments.holders.params.CommentHolderParams
import app.comments.ui.BaseCommentViewHolder.CommentProvider
import comment.listeners.CommentListenerSet
import comments.view.binders.CommentViewBinder
import mobi.garlavel.rest.content.Comment

abstract class TypedCommentViewHolder(view: View, commentActionsHolder: CommentListenerSet<Comment>,
                                      commentProvider: CommentProvider,
                                      commentBinder: CommentViewBinder) : AnimatedCommentViewHolder<CommentHolderParams>(view, commentActionsHolder, commentProvider, commentBinder)
