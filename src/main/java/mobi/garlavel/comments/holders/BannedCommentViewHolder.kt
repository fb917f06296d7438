/*
 * Shows one of the user's own comments together with the ban or strike attached to it. The ban
 * line is filled once at construction. The comment itself arrives later from the view model's
 * observed data and is handed to the binder along with this holder. The user badge animation is
 * attached on each delivery and detached in unbind.
 */
package mobi.garlavel.comments.holders

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView

import com.airbnb.lottie.LottieAnimationView
import com.americasbestpics.R

import mobi.garlavel.messenger.ui.ViewModelContainer

import mobi.garlavel.bans.user.BanInfo
import mobi.garlavel.bans.user.StrikeInfo
import mobi.garlavel.rest.content.MyCommented

import co.`milavia`.bricks.extras.utils.ViewUtils

import mobi.garlavel.bans.user.BanCommentViewModel

import mobi.garlavel.comments.listeners.CommentContentActionListener

import mobi.garlavel.comments.binders.ban.BannedCommentBinder

import mobi.garlavel.badge.BadgeViewController

import app.bans.BanTextFormatter

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class BannedCommentViewHolder(
    val fragment: Fragment,
    container: ViewModelContainer<BanCommentViewModel>,
    viewModel: BanCommentViewModel,
    bannedCommentBinder: BannedCommentBinder,
    ban: BanInfo,
    private val badgeViewController: BadgeViewController
) : BaseControllerViewHolder(container.view), CommentContentActionListener {

    @BindView(R.id.thumb)
    lateinit var thumbImageView: ImageView

    @BindView(R.id.commentNickTextView)
    lateinit var nicknameTextView: TextView

    @BindView(R.id.userBadgeAnimation)
    lateinit var userBadgeAnimation: LottieAnimationView

    @BindView(R.id.commentAvatar)
    lateinit var commentAvatarImageView: ImageView

    @BindView(R.id.commentText)
    lateinit var commentTextView: TextView

    @BindView(R.id.commentDateTextView)
    lateinit var commentTimeTextView: TextView

    @BindView(R.id.ban_comment_container)
    protected lateinit var commentContainer: View
    /**
     * Assigned in init from the content layout stub, so it exists as soon as the holder is
     * constructed.
     */
    val contentViewHolder: ContentViewHolder

    @BindView(R.id.verifiedUser)
    lateinit var confirmedUserIconView: View

    @BindView(R.id.topCommentIcon)
    lateinit var hotCommentIconView: View

    @BindView(R.id.repubIcon)
    lateinit var repubIconView: View

    @BindView(R.id.commentEdited)
    lateinit var commentEditedIconView: View

    @BindView(R.id.ban_text)
    protected lateinit var banText: TextView

    @BindView(R.id.content_layout_stub)
    lateinit var contentLayoutStub: ViewStub

    init {
        contentViewHolder = ContentViewHolder(contentLayoutStub)
        // Each emitted value rebinds the comment; the container is passed as the observer owner.
        viewModel.getData()
            .observe(container) { content -> bindContent(bannedCommentBinder, content) }
        // A StrikeInfo gets the formatted strike text, and any other ban shows its own type
        // message; the colour is red while the ban is active and white otherwise.
        banText.text = if (ban is StrikeInfo) BanTextFormatter.getStrikeReceivedText(context) else ban.typeMessage
        banText.setTextColor(context.getColor(if (ban.isActive) R.color.red else R.color.white))
    }

    private fun bindContent(bannedCommentBinder: BannedCommentBinder, content: MyCommented.CommentedContent?) {
        // A null value changes nothing, so the container keeps whatever visibility and content it
        // had from an earlier delivery.
        if (content != null) {
            ViewUtils.setViewVisibility(commentContainer, true)
            val badgeUrl = content.user?.badge?.badgeUrl
            // The badge URL may be null when the user or badge is missing; it is passed on as is.
            badgeViewController.attach(userBadgeAnimation, badgeUrl)
            bannedCommentBinder.bind(content, this)
        }
    }

    override fun unbind() {
        // Detached before the base class unbinds, undoing the attach made in bindContent.
        badgeViewController.detach()
        super.unbind()
    }

    override fun onContentClick(contentId: String, targetContentId: String, commentId: String) {
        // do nothing
    }

}
