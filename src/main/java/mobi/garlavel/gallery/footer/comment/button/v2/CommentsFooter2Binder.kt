/*
 * Shows or hides the parts of a comments footer for a given comment count, picking the layout from
 * the comments button design type that the A/B experiments helper reports. Each call to bindData
 * reads that design type again, so a changed experiment value takes effect on the next bind. The
 * VIEW_ALL variant works only with commentsButton. The VIEW_OR_WRITE and WITHOUT_BUTTON variants
 * switch between firstCommentView and a button. Any other design type hides the whole footer view.
 * The attach, detach and unbindData overrides only call the ViewBinder defaults.
 */
package mobi.garlavel.gallery.footer.comment.button.v2

import android.content.Context
import android.view.View
import mobi.garlavel.R
import mobi.garlavel.analytics.ab.comments.CommentsButtonDesignType
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.arch.view.binder.ViewBinder
import javax.inject.Inject

class CommentsFooter2Binder @Inject constructor(
        private val abExperimentsHelper: ABExperimentsHelper,
        private val context: Context) : ViewBinder<CommentsFooter2ViewHolder, Int> {

    /**
     * The format strings are loaded lazily, so resources are read on the first bind that needs
     * them rather than when the binder is injected.
     */
    private val viewAllCommentsFormat: String by lazy { context.resources.getString(R.string.content_comments_view_all_button) }
    private val viewCommentsFormat: String by lazy { context.resources.getString(R.string.content_comments_view_button) }
    private val oneCommentText: String by lazy { context.getString(R.string.content_comment_view_one_button) }

    override fun attach(viewHolder: CommentsFooter2ViewHolder) {
        super.attach(viewHolder)
    }

    override fun detach(viewHolder: CommentsFooter2ViewHolder) {
        super.detach(viewHolder)
    }

    override fun bindData(viewHolder: CommentsFooter2ViewHolder, data: Int) {
        when (abExperimentsHelper.commentsButtonDesignType) {
            CommentsButtonDesignType.VIEW_ALL -> {
                // The button appears only above three comments: a count of 3 hides it, while 4
                // shows the view-all format filled with 4.
                if (data > 3) {
                    viewHolder.commentsButton.visibility = View.VISIBLE
                    // String.format uses the default locale to fill the count into the resource
                    // text.
                    viewHolder.commentsButton.text = String.format(viewAllCommentsFormat, data)
                } else {
                    viewHolder.commentsButton.visibility = View.GONE
                }
            }
            CommentsButtonDesignType.VIEW_OR_WRITE -> {
                if (data > 0) {
                    viewHolder.firstCommentView.visibility = View.GONE
                    viewHolder.commentsButton.visibility = View.VISIBLE
                    // A count of 1 uses the fixed one-comment text; any larger count, for example
                    // 5, fills viewCommentsFormat with 5.
                    viewHolder.commentsButton.text = if (data == 1) oneCommentText else String.format(viewCommentsFormat, data)
                } else if (data == 0) {
                    viewHolder.firstCommentView.visibility = View.VISIBLE
                    viewHolder.commentsButton.visibility = View.GONE
                } else {
                    viewHolder.firstCommentView.visibility = View.GONE
                    viewHolder.commentsButton.visibility = View.GONE
                }
            }
            // Same count rules as VIEW_OR_WRITE, but the count is shown on commentsButtonVariantC
            // instead of commentsButton.
            CommentsButtonDesignType.WITHOUT_BUTTON -> {
                if (data > 0) {
                    viewHolder.firstCommentView.visibility = View.GONE
                    viewHolder.commentsButtonVariantC.visibility = View.VISIBLE
                    viewHolder.commentsButtonVariantC.text = if (data == 1) oneCommentText else String.format(viewCommentsFormat, data)
                } else if (data == 0) {
                    viewHolder.firstCommentView.visibility = View.VISIBLE
                    viewHolder.commentsButtonVariantC.visibility = View.GONE
                } else {
                    viewHolder.firstCommentView.visibility = View.GONE
                    viewHolder.commentsButtonVariantC.visibility = View.GONE
                }
            }
            else -> {
                // Hides the footer's root view rather than its children; none of the branches
                // above set the root back to visible.
                viewHolder.view.visibility = View.GONE
            }
        }
    }

    override fun unbindData(viewHolder: CommentsFooter2ViewHolder) {
        super.unbindData(viewHolder)
    }

    companion object
}
