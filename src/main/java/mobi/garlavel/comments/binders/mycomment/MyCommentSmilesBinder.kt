/*
 * Hides the smile icon and counter of a deleted comment and, for any other comment, hands binding
 * to the base smiles logic with the same arguments.
 */
package mobi.garlavel.comments.binders.mycomment

import android.content.Context
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.comments.binders.base.CommentBaseSmilesBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.rest.content.Comment

@FragmentScope
class MyCommentSmilesBinder @Inject constructor(
    context: Context,
    resourceManager: CommentsResourceManager,
    smileResourcesProvider: SmileResourcesProvider
) : CommentBaseSmilesBinder(context, resourceManager, smileResourcesProvider) {

    override fun bindSmiles(viewHolder: BaseCommentHolder<*,*>, comment: Comment, isOwnComment: Boolean) {
        val isVisible = !comment.isDeleted
        // Both views share one visibility; isOwnComment is passed to the base unchanged and plays
        // no part in the deleted check.
        ViewUtils.setViewsVisibility(isVisible, viewHolder.smileView, viewHolder.smileCounterTextView)
        if (isVisible) {
            super.bindSmiles(viewHolder, comment, isOwnComment)
        }
    }
}
