/*
 * Shows a banned comment: a banner states the ban, and the comment itself is bound once the view
 * model supplies its content. The constructor sets the banner text and colour and subscribes a
 * forever observer to the view model's content. Each non-null content value shows the container,
 * shows the author's badge and binds the comment through the CommentViewBinder. release2 removes
 * that observer and hides the badge; until it runs, content updates keep reaching this holder.
 */
package app.comments.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.bans.BanTextFormatter
import app.bans.popup.BannedCommentViewModel
import badge3.BadgeBinder
import com.airbnb.lottie.LottieAnimationView
import com.americasbestpics.R
import comment.listeners.CommentReplyListener
import comments.ui.CommentViewBinder
import mobi.garlavel.bans.user.BanInfo
import mobi.garlavel.bans.user.StrikeInfo
import mobi.garlavel.rest.content.MyCommented
import ui.view.ViewHolderBase
import android.view.ViewStub

class BannedCommentViewHolder(
    view: View,
    private val viewModel: BannedCommentViewModel,
    bannedCommentBinder: CommentViewBinder,
    ban: BanInfo,
    private val badgeViewController: BadgeBinder,
) : ViewHolderBase(view), CommentReplyListener {

    private val contentLayoutStub: ViewStub by lazyView(R.id.content_layout_stub)
    private val banText: TextView by lazyView(R.id.ban_text)
    private val banCommentContainer: View by lazyView(R.id.ban_comment_container)

    val commentAvatar: ImageView by lazyView(R.id.commentAvatar)
    val commentText: TextView by lazyView(R.id.commentText)
    val thumb: ImageView by lazyView(R.id.thumb)
    val repubIcon: View by lazyView(R.id.repubIcon)
    val topCommentIcon: View by lazyView(R.id.topCommentIcon)
    val commentNickTextView: TextView by lazyView(R.id.commentNickTextView)
    val userBadgeAnimation: LottieAnimationView by lazyView(R.id.userBadgeAnimation)
    val verifiedUser: View by lazyView(R.id.verifiedUser)
    val commentDateTextView: TextView by lazyView(R.id.commentDateTextView)
    val commentEdited: View by lazyView(R.id.commentEdited)

    /**
     * Holds the attachment stub without inflating it; inflation happens only when one of the
     * holder's view getters is first called.
     */
    val attachmentHolder = LazyContentHolder(contentLayoutStub)

    /**
     * Kept in a field so that release2 can remove this exact observer instance.
     */
    private val contentObserver = Observer { content: MyCommented.CommentedContent? ->
        onContentChanged(bannedCommentBinder, content)
    }

    init {
        // observeForever has no lifecycle owner, so the subscription stays until release2 removes
        // it.
        viewModel.content.observeForever(contentObserver)
        // A StrikeInfo gets the formatter's strike text; any other ban shows its own typeMessage.
        banText.text =
            if (ban is StrikeInfo) BanTextFormatter.getStrikeReceivedText(context)
            else ban.typeMessage
        // An active ban is drawn in red and an inactive one in white.
        val color = context.getColor(
            if (ban.isActive) R.color.red
            else sg.bigo.ads.R.color.white,
        )
        banText.setTextColor(color)
    }

    private fun onContentChanged(
        bannedCommentBinder: CommentViewBinder,
        content: MyCommented.CommentedContent?,
    ) {
        // A null content value changes nothing, so the container keeps whatever visibility it had.
        if (content != null) {
            banCommentContainer.visibility = View.VISIBLE
            val badge = content.user?.badge
            val badgeUrl = badge?.badgeUrl
            // badgeUrl is null when the content has no user or the user has no badge; that null is
            // passed on to showBadge.
            badgeViewController.showBadge(userBadgeAnimation, badgeUrl)
            bannedCommentBinder.bind(content, this)
        }
    }

    /**
     * Reply events are accepted but ignored by this holder.
     */
    override fun onCommentReplied(contentId: String, targetContentId: String, commentId: String) = Unit

    override fun release2() {
        // Undoes the badge shown in onContentChanged before the holder is released.
        badgeViewController.hideBadge(userBadgeAnimation)
        viewModel.content.removeObserver(contentObserver)
        super.release2()
    }

}
