/*
 * Hides the replies area for deleted comments and otherwise delegates to the base replies binding.
 */
package mobi.garlavel.comments.binders.mycomment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.comments.binders.base.CommentBaseRepliesBinder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.content.Comment

@FragmentScope
class MyCommentRepliesBinder @Inject constructor(context: Context) :
    CommentBaseRepliesBinder(context) {

    override fun bindReplies(
        repliesContainer: View, repliesImageView: ImageView,
        repliesCounterTextView: TextView, comment: Comment
    ) {
        // Visibility is set on every call, in both directions, before the base binding, which runs
        // only for comments that are not deleted.
        val isShow = !comment.isDeleted
        ViewUtils.setViewVisibility(repliesContainer, isShow)
        if (isShow) {
            super.bindReplies(repliesContainer, repliesImageView, repliesCounterTextView, comment)
        }
    }
}
