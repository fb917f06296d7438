/*
 * Binds one comment row. On each bind it reads the row's params from the item, gets the comment
 * for the position from a CommentProvider, and hands the comment and this holder to a
 * CommentBinder. It then sets click handlers on the row's child views. Child views are looked up
 * by id on first access, and views a layout lacks stay null and are skipped. Every handler passes
 * the current comment to a listener in the shared CommentListenerSet.
 */
package app.comments.ui

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.assertion.Assert
import mobi.garlavel.comments.holders.params.BaseCommentHolderParams
import app.ui.list.BaseViewHolder
import app.ui.list.DataItem
import xd.lazyNone
import co.`milavia`.bricks.views.ImageViewEx
import com.airbnb.lottie.LottieAnimationView
import com.americasbestpics.R
import comment.binders.CommentBinder
import comment.listeners.CommentListenerSet
import comments.util.findApprovedContent
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.view.RelativeLayoutEx

/**
 * COMMENT_TYPE is what the listeners receive, and PARAMS_TYPE is carried by each DataItem.
 * commentActionsHolder is public so subclasses can take their own listeners from the same set.
 */
abstract class BaseCommentViewHolder<COMMENT_TYPE : Comment, PARAMS_TYPE : BaseCommentHolderParams>(
        view: View, val commentActionsHolder: CommentListenerSet<COMMENT_TYPE>,
        private val commentProvider: CommentProvider,
        private val commentBinder: CommentBinder) :
        BaseViewHolder<DataItem<PARAMS_TYPE>>(view) {

    /**
     * Each lookup runs on the first read of its delegated property below, so views that no code
     * touches are never searched for.
     */
    private val smileContainerLazy = lazyNone { findSmileContainer(view) }
    private val contentStubLazy = lazyNone { findContentStub(view) }
    private val likeButtonLazy = lazyNone { findLikeButton(view) }
    private val commentItemLazy = lazyNone { findCommentItem(view) }
    private val avatarLazy = lazyNone { findAvatar(view) }
    private val commentTextLazy = lazyNone { findCommentText(view) }
    private val nickTextViewLazy = lazyNone { findNickTextView(view) }
    private val userBadgeAnimationLazy = lazyNone { findUserBadgeAnimation(view) }
    private val verifiedUserLazy = lazyNone { findVerifiedUser(view) }
    private val dateTextViewLazy = lazyNone { findDateTextView(view) }
    private val smileUpLazy = lazyNone { findSmileUp(view) }
    /**
     * The type is written out here because smileCounter takes its type from this delegate and has
     * no annotation of its own.
     */
    private val smileCounterLazy: Lazy<TextView?> = lazyNone { findSmileCounter(view) }
    private val smileDownLazy = lazyNone { findSmileDown(view) }
    private val commentEditedLazy = lazyNone { findCommentEdited(view) }
    private val smilePanel = lazyNone { findSmilePanel(view) }
    private val repliesAction = lazyNone { findRepliesAction(view) }
    private val repliesContainer = lazyNone { findRepliesContainer(view) }
    private val likeCounter = lazyNone { findLikeCounter(view) }
    private val shareButtonLazy = lazyNone { findShareButton(view) }

    private val smileContainer: LinearLayout? by smileContainerLazy
    private val contentStub: ViewStub by contentStubLazy
    private val likeButton: ImageViewEx? by likeButtonLazy
    val commentItem: RelativeLayoutEx? by commentItemLazy
    val avatar: ImageView? by avatarLazy
    val commentText: TextView? by commentTextLazy
    val nickTextView: TextView? by nickTextViewLazy
    val userBadgeAnimation: LottieAnimationView by userBadgeAnimationLazy
    val verifiedUser: View? by verifiedUserLazy
    val dateTextView: TextView? by dateTextViewLazy
    val smileUp: ImageView? by smileUpLazy
    val smileCounter by smileCounterLazy
    val smileDown: ImageView? by smileDownLazy
    val commentEdited: View? by commentEditedLazy
    val shareButton: ImageView? by shareButtonLazy

    /**
     * This is built during construction, so it forces the contentStub lookup at once.
     * contentStubLazy must stay declared above this line: property initializers run in order, and
     * an earlier read would find the delegate still null.
     */
    val contentLayout = LazyContentHolder(contentStub)

    lateinit var params: PARAMS_TYPE
        private set
    /**
     * comment is lateinit, and every click and retry handler reads it, so a handler that fires
     * before the first bind throws UninitializedPropertyAccessException.
     */
    protected lateinit var comment: COMMENT_TYPE
        private set

    init {
        // Attachment clicks, long clicks and rebinding of the stub-inflated content
        contentLayout.setClickListener { openAttachment() }
        contentLayout.setLongClickListener { onLongAttachmentClick() }
        contentLayout.setRetryListener { bindAttachment() }
    }

    /**
     * params and comment are assigned before bindComment receives this holder, so the binder can
     * read both through it. Click listeners are set last on every bind and replace those of the
     * previous item.
     */
    override fun bind(item: DataItem<PARAMS_TYPE>, position: Int) {
        params = item.data
        @Suppress("UNCHECKED_CAST")
        comment = commentProvider.findComment<Comment>(position)!! as COMMENT_TYPE
        commentBinder.bindComment(comment, this)
        bindClickListeners()
    }

    /**
     * Only the binder is released; the click listeners stay attached until the next bind replaces
     * them.
     */
    override fun onUnbind() {
        commentBinder.unbind(this)
    }

    private fun openAttachment() {
        val content = comment.findApprovedContent()
        // The reply listener gets the attachment id, the comment's cid and its id only when the
        // assertion reports the content present; the !! relies on that check.
        if (Assert.assertNotNull("Attachment content can't be null while click on it", content)) {
            commentActionsHolder.replyListener?.onCommentReplied(content!!.id, comment.cid, comment.id)
        }
    }

    /**
     * Returning true marks the long click as handled, so no plain click is delivered for the same
     * press; the other long-click handlers do the same.
     */
    private fun onLongAttachmentClick(): Boolean {
        commentActionsHolder.stateListener?.onCommentHidden(comment)
        return true
    }

    /**
     * Runs as the retry action and binds whatever findApprovedContent returns into this holder
     * again, null included.
     */
    private fun bindAttachment() {
        commentBinder.bindContent(comment.findApprovedContent(), this)
    }

    /**
     * itemView always gets both handlers, while a null child view gets none.
     */
    private fun bindClickListeners() {
        itemView.setOnClickListener { onItemClick() }
        itemView.setOnLongClickListener { onItemLongClick() }
        avatar?.run {
            setOnClickListener { onAvatarClick() }
            setOnLongClickListener { onAvatarLongClick() }
        }
        commentText?.run {
            setOnClickListener { onTextClick() }
            setOnLongClickListener { onTextLongClick() }
        }
        smileContainer?.setOnClickListener { onSmileContainerClick() }
        likeButton?.setOnClickListener { onLikeButtonClick() }
        smileDown?.setOnClickListener { onSmileDownClick() }
        shareButton?.setOnClickListener { onShareClick() }
    }

    /**
     * The caller picks T; bind treats a null result as an error.
     */
    interface CommentProvider {
        fun <T : Comment> findComment(position: Int): T?
    }

    /**
     * Plain clicks on the row and the text restore the comment, while long clicks on the row,
     * avatar, text and attachment all hide it.
     */
    private fun onItemClick() {
        commentActionsHolder.stateListener?.onCommentRestored(comment)
    }

    private fun onItemLongClick(): Boolean {
        commentActionsHolder.stateListener?.onCommentHidden(comment)
        return true
    }

    private fun onAvatarClick() {
        commentActionsHolder.updateListener?.onCommentEdited(comment)
    }

    private fun onAvatarLongClick(): Boolean {
        commentActionsHolder.stateListener?.onCommentHidden(comment)
        return true
    }

    private fun onTextClick() {
        commentActionsHolder.stateListener?.onCommentRestored(comment)
    }

    private fun onTextLongClick(): Boolean {
        commentActionsHolder.stateListener?.onCommentHidden(comment)
        return true
    }

    /**
     * The smile container and the like button both report the comment as added, and smileDown
     * reports it as removed.
     */
    private fun onSmileContainerClick() {
        commentActionsHolder.lifecycleListener?.onCommentAdded(comment)
    }

    private fun onLikeButtonClick() {
        commentActionsHolder.lifecycleListener?.onCommentAdded(comment)
    }

    private fun onSmileDownClick() {
        commentActionsHolder.lifecycleListener?.onCommentRemoved(comment)
    }

    private fun onShareClick() {
        commentActionsHolder.reportListener?.onCommentReported(comment)
    }

    /**
     * findViewById returns null when an id is missing from the row layout, which is why most view
     * properties are nullable.
     */
    companion object {
        private fun findShareButton(view: View) = view.findViewById<ImageView>(R.id.share_comment_button)

        private fun findSmileContainer(view: View) = view.findViewById<LinearLayout>(R.id.smileContainer)

        private fun findSmileCounter(view: View) = view.findViewById<TextView>(R.id.commentSmileCounter)

        private fun findSmilePanel(view: View) = view.findViewById<View>(R.id.smilePanel)

        private fun findSmileUp(view: View) = view.findViewById<ImageView>(R.id.commentSmileUp)

        private fun findCommentEdited(view: View) = view.findViewById<View>(R.id.commentEdited)

        private fun findSmileDown(view: View) = view.findViewById<ImageView>(R.id.commentSmileDown)

        private fun findCommentItem(view: View) = view.findViewById<RelativeLayoutEx>(R.id.commentItem)

        private fun findAvatar(view: View) = view.findViewById<ImageView>(R.id.commentAvatar)

        private fun findCommentText(view: View) = view.findViewById<TextView>(R.id.commentText)

        private fun findUserBadgeAnimation(view: View) = view.findViewById<LottieAnimationView>(R.id.userBadgeAnimation)

        private fun findDateTextView(view: View) = view.findViewById<TextView>(R.id.commentDateTextView)

        private fun findVerifiedUser(view: View) = view.findViewById<View>(R.id.verifiedUser)

        private fun findContentStub(view: View) = view.findViewById<ViewStub>(R.id.content_layout_stub)

        private fun findLikeButton(view: View) = view.findViewById<ImageViewEx>(R.id.ivNewLikeButton)

        private fun findLikeCounter(view: View) = view.findViewById<TextView>(R.id.tvNewLikeCounter)

        private fun findRepliesContainer(view: View) = view.findViewById<View>(R.id.flRepliesContainer)

        private fun findNickTextView(view: View) = view.findViewById<TextView>(R.id.commentNickTextView)

        private fun findRepliesAction(view: View) = view.findViewById<TextView>(R.id.tvRepliesAction)
    }
}
