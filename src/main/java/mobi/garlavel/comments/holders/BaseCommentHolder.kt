/*
 * Base RecyclerView holder for one comment row. bind stores the item's params, fetches the comment
 * for the adapter position from the CommentProvider, lets CommentBaseBinder fill the views, then
 * attaches click listeners. Child views are found in itemView through fastLazy delegates, and most
 * are nullable, so safe calls skip views a layout lacks. Each handler passes the current comment
 * to an optional listener in CommentActionsHolder; long-click handlers return true. unbind passes
 * the holder back to the binder.
 */
package mobi.garlavel.comments.holders

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.views.ImageViewEx
import com.airbnb.lottie.LottieAnimationView
import mobi.garlavel.R
import mobi.garlavel.comments.binders.base.CommentBaseBinder
import mobi.garlavel.comments.holders.params.BaseCommentHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.comments.utils.approvedAttachmentContent
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.view.RelativeLayoutEx

/**
 * COMMENT_TYPE is the comment class handled by the listeners; PARAMS_TYPE is the data carried by
 * each adapter item.
 */
abstract class BaseCommentHolder<COMMENT_TYPE : Comment, PARAMS_TYPE : BaseCommentHolderParams>(
        view: View,
        val commentActionsHolder: CommentActionsHolder<COMMENT_TYPE>,
        private val commentProvider: CommentProvider,
        private val commentBinder: CommentBaseBinder
) : RecyclerViewBaseHolder<GenericAdapterItem<PARAMS_TYPE>>(view) {

    /**
     * Assigned only in bind, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var comment: COMMENT_TYPE
        private set

    /**
     * Returns the same value as comment; the handlers read it when fired, so they see whichever
     * comment the latest bind stored.
     */
    protected val comment2
        get() = comment

    val commentEditedIconView: View? by fastLazy { itemView.findViewById<View>(R.id.commentEdited) }
    val commentLayout: RelativeLayoutEx? by fastLazy { itemView.findViewById<RelativeLayoutEx>(R.id.commentItem) }
    val commentTextView: TextView? by fastLazy { itemView.findViewById<TextView>(R.id.commentText) }
    val commentTimeTextView: TextView? by fastLazy { itemView.findViewById<TextView>(R.id.commentDateTextView) }
    val confirmedUserIconView: View? by fastLazy { itemView.findViewById<View>(R.id.verifiedUser) }
    /**
     * Read during construction, because the contentViewHolder initializer below passes it on, so
     * this lookup runs before any bind.
     */
    val contentLayoutStub: ViewStub by fastLazy { itemView.findViewById<ViewStub>(R.id.content_layout_stub) }
    val newLikeButton: ImageViewEx? by fastLazy { itemView.findViewById<ImageViewEx>(R.id.ivNewLikeButton) }
    val newLikeCounter: TextView? by fastLazy { itemView.findViewById<TextView>(R.id.tvNewLikeCounter) }
    val newRepliesContainer: View? by fastLazy { itemView.findViewById<View>(R.id.flRepliesContainer) }
    val nicknameTextView: TextView? by fastLazy { itemView.findViewById<TextView>(R.id.commentNickTextView) }
    val repliesAction: TextView? by fastLazy { itemView.findViewById<TextView>(R.id.tvRepliesAction) }
    val shareCommentImageView: ImageView? by fastLazy { itemView.findViewById<ImageView>(R.id.share_comment_button) }
    val smileContainer: LinearLayout? by fastLazy { itemView.findViewById<LinearLayout>(R.id.smileContainer) }
    val smileCounterTextView: TextView? by fastLazy { itemView.findViewById<TextView>(R.id.commentSmileCounter) }
    val smilePanel: View? by fastLazy { itemView.findViewById<View>(R.id.smilePanel) }
    val smileView: ImageView? by fastLazy { itemView.findViewById<ImageView>(R.id.commentSmileUp) }
    val unsmileImageView: ImageView? by fastLazy { itemView.findViewById<ImageView>(R.id.commentSmileDown) }
    val userAvatarImageView: ImageView? by fastLazy { itemView.findViewById<ImageView>(R.id.commentAvatar) }
    val userBadgeAnimation: LottieAnimationView by fastLazy { itemView.findViewById<LottieAnimationView>(R.id.userBadgeAnimation) }
    //End of view binding

    val contentViewHolder = ContentViewHolder(contentLayoutStub).apply {
        // Clicks on the attachment area open it, long clicks report an item long click, and reload
        // clicks bind the attachment again.
        setOnClickListener(::handleContentClick)
        setOnLongClickListener(::handleContentLongClick)
        setOnReloadContentClickListener(::handleReloadContentClick)
    }

    val giphyViewHolder = GiphyMediaViewHolder(itemView)

    lateinit var params: PARAMS_TYPE
        private set

    var needToUpdate = false
        private set

    /**
     * The order matters: params and comment must be set before the binder reads this holder, and
     * listeners rely on comment being set.
     */
    override fun bind(item: GenericAdapterItem<PARAMS_TYPE>, position: Int) {
        params = item.getData()
        // The comment is looked up by position, not taken from the item; a null result throws
        // NullPointerException here, before any view is bound.
        comment = commentProvider.getComment(position)!!
        commentBinder.bindComment(comment2, this)
        // Listeners are reattached on each bind; they hold no comment of their own, so a recycled
        // holder reports the comment from its latest bind.
        bindClickListeners()
    }

    /**
     * Used only by the reload click; it rebinds the attachment without rebinding the rest of the
     * comment.
     */
    private fun bindAttachment() {
        commentBinder.bindAttachmentContent(comment2.approvedAttachmentContent, this)
    }

    private fun bindClickListeners() {
        itemView.setOnClickListener(::handleItemClick)
        itemView.setOnLongClickListener(::handleItemLongClick)
        userAvatarImageView?.apply {
            setOnClickListener(::handleAvatarClick)
            setOnLongClickListener(::handleAvatarLongClick)
        }
        commentTextView?.apply {
            setOnClickListener(::handleCommentTextClick)
            setOnLongClickListener(::handleCommentTextLongClick)
        }
        smileContainer?.setOnClickListener(::handleSmileClick)
        // The new like button and the smile container both call onSmileClick.
        newLikeButton?.setOnClickListener(::handleNewLikeClick)
        unsmileImageView?.setOnClickListener(::handleUnsmileClick)
        shareCommentImageView?.setOnClickListener(::handleShareClick)
    }

    private fun handleSmileClick(view: View) {
        commentActionsHolder.commentSmileUnsmileActionListener?.onSmileClick(comment2)
    }

    private fun handleNewLikeClick(view: View) {
        commentActionsHolder.commentSmileUnsmileActionListener?.onSmileClick(comment2)
    }

    private fun handleUnsmileClick(view: View) {
        commentActionsHolder.commentSmileUnsmileActionListener?.onUnsmileClick(comment2)
    }

    private fun handleShareClick(view: View) {
        commentActionsHolder.commentShareActionListener?.onShareClick(comment2)
    }

    private fun handleItemClick(view: View) {
        commentActionsHolder.commentActionsListener?.onItemClick(comment2)
    }

    /**
     * Returning true consumes the long click even when no listener is set.
     */
    private fun handleItemLongClick(view: View): Boolean {
        commentActionsHolder.commentActionsListener?.onLongItemClick(comment2)
        return true
    }

    private fun handleAvatarClick(view: View) {
        commentActionsHolder.commentAvatarActionListener?.onAvatarClick(comment2)
    }

    /**
     * Avatar long clicks go to the item long-click listener, not to the avatar listener.
     */
    private fun handleAvatarLongClick(view: View): Boolean {
        commentActionsHolder.commentActionsListener?.onLongItemClick(comment2)
        return true
    }

    private fun handleCommentTextClick(view: View) {
        commentActionsHolder.commentActionsListener?.onItemClick(comment2)
    }

    private fun handleCommentTextLongClick(view: View): Boolean {
        commentActionsHolder.commentActionsListener?.onLongItemClick(comment2)
        return true
    }

    private fun handleContentClick(view: View) {
        openAttachment()
    }

    /**
     * Attachment long clicks go through the same path as item long clicks.
     */
    private fun handleContentLongClick(view: View): Boolean =
            reportLongClick()

    private fun handleReloadContentClick(view: View) {
        bindAttachment()
    }

    private fun openAttachment() {
        val content = comment2.approvedAttachmentContent;
        // The listener is called only when Assert.assertNotNull reports the content as non-null;
        // it receives the content id, the comment's cid and the comment id, in that order.
        if (Assert.assertNotNull("Attachment content can't be null while click on it", content)) {
            commentActionsHolder.commentContentActionListener?.onContentClick(content!!.id, comment2.cid, comment2.id)
        }
    }

    private fun reportLongClick(): Boolean {
        commentActionsHolder.commentActionsListener?.onLongItemClick(comment2)
        return true
    }

    /**
     * Only the binder is called; the click listeners set in bind stay attached until the next bind
     * replaces them.
     */
    override fun unbind() {
        commentBinder.unbindComment(this)
    }

    interface CommentProvider {
        /**
         * The caller picks T; bind expects COMMENT_TYPE for the given adapter position, and null
         * for a position makes bind throw.
         */
        fun <T : Comment> getComment(position: Int): T?
    }
}
