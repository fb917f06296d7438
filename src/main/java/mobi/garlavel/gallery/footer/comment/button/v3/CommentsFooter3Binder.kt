/*
 * Binds a comment count to the v3 comments footer, which shows exactly one of three text views. A
 * count of zero shows the first-comment prompt. Any other count first looks up friends' comments
 * in the subscriptions view model for the content the gallery fragment currently shows, and lists
 * those friends by nickname if any are found. Otherwise it falls back to a view-all label. Each
 * show method sets the visibility of all three views, so a reused holder never keeps parts of an
 * earlier state. Tapping a nickname opens that specific comment through the gallery fragment.
 */
package mobi.garlavel.gallery.footer.comment.button.v3

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import co.`milavia`.bricks.extras.utils.StringUtils
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.footer.comment.button.model.SubscriptionsCommentsViewModel
import mobi.garlavel.rest.content.SmallComment
import mobi.garlavel.util.GarlaVelUtils
import javax.inject.Inject

class CommentsFooter3Binder @Inject constructor(
    private val galleryFragment: GalleryFragment,
    private val subscriptionsCommentsViewModel: SubscriptionsCommentsViewModel) : ViewBinder<CommentsFooter3ViewHolder, Int> {

    override fun attach(viewHolder: CommentsFooter3ViewHolder) {
        super.attach(viewHolder)
    }

    override fun detach(viewHolder: CommentsFooter3ViewHolder) {
        super.detach(viewHolder)
    }

    override fun bindData(viewHolder: CommentsFooter3ViewHolder, data: Int) {
        if (data == 0) {
            showFirstComment(viewHolder)
        } else {
            // When the fragment has no current content or the content has no id, the list is null
            // and the view-all label is shown instead.
            val friendsCommentList = galleryFragment.currentContent?.id?.let { subscriptionsCommentsViewModel.getComments(it) }
            // isNullOrEmpty also smart-casts the list to non-null for the call below.
            if (!friendsCommentList.isNullOrEmpty()) {
                showFriendsComments(viewHolder, friendsCommentList)
            } else {
                showViewAllComments(viewHolder, data)
            }
        }
    }

    private fun showFirstComment(viewHolder: CommentsFooter3ViewHolder) {
        viewHolder.commentsFooter3Users.visibility = View.GONE
        viewHolder.commentsFooter3ViewAll.visibility = View.GONE
        viewHolder.commentsFooter3First.visibility = View.VISIBLE
    }

    private fun showViewAllComments(viewHolder: CommentsFooter3ViewHolder, commentCount: Int) {
        viewHolder.commentsFooter3First.visibility = View.GONE
        viewHolder.commentsFooter3Users.visibility = View.GONE
        viewHolder.commentsFooter3ViewAll.visibility = View.VISIBLE
        // A count of 1 uses the one-comment text; other counts, such as 7, are passed as the
        // string "7" into the view-all template, and negative counts end up here too.
        viewHolder.commentsFooter3ViewAll.text = if (commentCount == 1)
            viewHolder.context.resources.getString(R.string.content_comment_view_one_button)
        else
            viewHolder.context.resources.getString(R.string.content_comments_view_all_button, commentCount.toString())
    }

    private fun showFriendsComments(viewHolder: CommentsFooter3ViewHolder, friendsCommentList: List<SmallComment>) {
        viewHolder.commentsFooter3First.visibility = View.GONE
        viewHolder.commentsFooter3ViewAll.visibility = View.GONE
        viewHolder.commentsFooter3Users.visibility = View.VISIBLE
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans inside it.
        viewHolder.commentsFooter3Users.movementMethod = LinkMovementMethod.getInstance()

        // Lists of one, two or three friends each use a template with that many nickname
        // arguments; longer lists use the fourth template.
        if (friendsCommentList.size == 1) {
            val friendsCommentString = viewHolder.context.getString(R.string.your_friends_comments_title_1)
            viewHolder.commentsFooter3Users.text = StringUtils.formatSpannable(
                SpannableStringBuilder(friendsCommentString),
                buildUserNameSpan(viewHolder.context, friendsCommentList[0]))
        } else if (friendsCommentList.size == 2) {
            val friendsCommentString = viewHolder.context.getString(R.string.your_friends_comments_title_2)
            viewHolder.commentsFooter3Users.text = StringUtils.formatSpannable(
                SpannableStringBuilder(friendsCommentString),
                buildUserNameSpan(viewHolder.context, friendsCommentList[0]),
                buildUserNameSpan(viewHolder.context, friendsCommentList[1]))
        } else if (friendsCommentList.size == 3) {
            val friendsCommentString = viewHolder.context.getString(R.string.your_friends_comments_title_3)
            viewHolder.commentsFooter3Users.text = StringUtils.formatSpannable(
                SpannableStringBuilder(friendsCommentString),
                buildUserNameSpan(viewHolder.context, friendsCommentList[0]),
                buildUserNameSpan(viewHolder.context, friendsCommentList[1]),
                buildUserNameSpan(viewHolder.context, friendsCommentList[2]))
        } else {
            // Two names are shown, the remaining friends are shown as a rounded counter
            val friendsCommentString = viewHolder.context.getString(R.string.your_friends_comments_title_4)
            // For 6 friends this shows the first two nicknames and a rounded counter built from 4;
            // the !! throws if the helper returns null.
            viewHolder.commentsFooter3Users.text = StringUtils.formatSpannable(
                SpannableStringBuilder(friendsCommentString),
                buildUserNameSpan(viewHolder.context, friendsCommentList[0]),
                buildUserNameSpan(viewHolder.context, friendsCommentList[1]),
                GarlaVelUtils.getRoundedCounterString(friendsCommentList.size - 2, 100, 99)!!)
        }
    }

    /**
     * Wraps one friend's nickname in a text-appearance span and a clickable span, both covering
     * the whole nickname. A click opens that comment together with its root comment id.
     */
    private fun buildUserNameSpan(context: Context, comment: SmallComment): Spannable {
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                galleryFragment.openComment(comment.commentId, comment.rootCommentId)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Because super is not called, the default link colour and underline are both
                // skipped, so the text appearance span alone sets the look.
                ds.isUnderlineText = false
            }
        }
        val textAppearanceSpan = TextAppearanceSpan(context, R.style.TextAppearance_GarlaVel_12_14b_w40)
        val spannable = SpannableStringBuilder(comment.user.nick)
        // INCLUSIVE_EXCLUSIVE extends the spans over text inserted at the start of the nickname
        // but not at its end.
        spannable.setSpan(textAppearanceSpan, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(span, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Nothing is cleared here; the next bindData call sets the visibility of all three views
     * again.
     */
    override fun unbindData(viewHolder: CommentsFooter3ViewHolder) {
        super.unbindData(viewHolder)
    }
}
