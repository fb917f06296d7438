/*
 * Hides the unsmile image of a deleted comment, otherwise delegating to the base unsmiles binding.
 */
package mobi.garlavel.comments.binders.mycomment

import android.content.Context
import android.widget.ImageView
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.rest.content.Comment

@FragmentScope
class MyCommentUnsmilesBinder @Inject constructor(
    context: Context,
    resourceManager: CommentsResourceManager,
    smileResourcesProvider: SmileResourcesProvider
) : CommentBaseUnsmilesBinder(context, resourceManager, smileResourcesProvider) {

    override fun bindUnsmiles(unsmilesImageView: ImageView, comment: Comment) {
        // Example: a deleted comment gives isVisible false, so the view is hidden and the base
        // binder is not called; a comment that is not deleted shows the view and binds it through
        // the base class.
        val isVisible = !comment.isDeleted
        ViewUtils.setViewVisibility(unsmilesImageView, isVisible)
        if (isVisible) {
            super.bindUnsmiles(unsmilesImageView, comment)
        }
    }
}
