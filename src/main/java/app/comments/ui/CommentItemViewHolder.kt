/*
 * Binds a full comment row. The comment is fetched from the provider by adapter position rather
 * than taken from the DataItem. Its author nick, text, smile count, time, reply count and smile
 * state are then written into views looked up by id. The avatar is loaded with Glide using a
 * profile placeholder, and the returned target is kept so onUnbind can clear that request. The row
 * click listener is set in bind and removed in onUnbind, so a recycled view keeps no listener
 * between bindings.
 */
package app.comments.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.profile2.AvatarUrlResolver
import app.ui.list.DataItem
import comment.listeners.CommentListenerSet
import comments.view.binders.CommentViewBinder
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.comments.holders.params.CommentHolderParams
import com.bumptech.glide.request.target.Target
import xd.lazyNone
import app.util6.FormatUtils
import android.graphics.drawable.Drawable

class CommentItemViewHolder internal constructor(private val commentProvider: BaseCommentViewHolder.CommentProvider, private val avatarUrlProvider: AvatarUrlResolver, view: View, commentActionsHolder: CommentListenerSet<Comment>, commentBinder: CommentViewBinder) : TypedCommentViewHolder(view, commentActionsHolder, commentProvider, commentBinder) {
    private var imageTarget: Target<Drawable>? = null
    private val avatarViewLazy: Lazy<ImageView> = lazyView(R.id.commentAvatar)
    private val textViewLazy: Lazy<TextView> = lazyView(R.id.commentText)
    private val likesViewLazy: Lazy<TextView> = lazyView(R.id.textViewCountLikes)
    private val smileViewLazy: Lazy<ImageView> = lazyView(R.id.imageViewSmile)
    private val authorViewLazy: Lazy<TextView> = lazyView(R.id.textViewCommentAuthor)
    private val timeViewLazy: Lazy<TextView> = lazyView(R.id.textViewCommentTime)
    private val repliesCountViewLazy: Lazy<TextView> = lazyView(R.id.textViewsCommentReplies)
    private val repliesIconViewLazy: Lazy<ImageView> = lazyView(R.id.imageViewCommentReplies)
    private val requestManagerLazy: Lazy<RequestManager> = lazyNone { createRequestManager(itemView) }

    private val avatarView: ImageView
        get() = avatarViewLazy.value
    private val textView: TextView
        get() = textViewLazy.value
    private val likesView: TextView
        get() = likesViewLazy.value
    private val smileView: ImageView
        get() = smileViewLazy.value
    private val authorView: TextView
        get() = authorViewLazy.value
    private val timeView: TextView
        get() = timeViewLazy.value
    private val repliesCountView: TextView
        get() = repliesCountViewLazy.value
    private val repliesIconView: ImageView
        get() = repliesIconViewLazy.value
    private val requestManager: RequestManager
        get() = requestManagerLazy.value

    override fun bind(item: DataItem<CommentHolderParams>, position: Int) {
        // The !! throws if the provider has no comment for this position, so the provider's data
        // must match the adapter's positions.
        val comment = commentProvider.findComment<Comment>(position)!!
        itemView.setOnClickListener { v: View? -> onCommentClick(comment, v) }
        val user = comment.user
        authorView.text = user?.nick
        textView.text = comment.text
        likesView.text = FormatUtils.formatInteger(comment.num.smiles)
        timeView.text = FormatUtils.formatTimingNow(comment.dateInMillis, itemContext)
        bindReplies(comment)
        // When is_smiled is true the active small smile drawable is shown; otherwise the plain
        // smile is shown.
        val drawableRes = if (comment.is_smiled) R.drawable.smile_small_active else R.drawable.smile
        smileView.setImageDrawable(itemContext.getDrawable(drawableRes))
        // into() returns the Target Glide writes the image to; storing it lets onUnbind clear
        // exactly this request.
        imageTarget = requestManager.load(avatarUrlProvider.getAvatarUrl(comment.user)).placeholder(R.drawable.profile).into(avatarView)
    }

    override fun onUnbind() {
        itemView.setOnClickListener(null)
        // the view gets reused, so the pending avatar request is cancelled
        requestManager.clear(imageTarget)
        imageTarget = null
    }

    private fun onCommentClick(comment: Comment, v: View?) {
        commentActionsHolder.stateListener?.onCommentRestored(comment)
    }

    private fun bindReplies(comment: Comment) {
        // A count of zero or below hides both the count text and the icon. For example, replies =
        // 0 makes both GONE, while replies = 12 shows formatCount(12). The text is only rewritten
        // when it is shown, so a hidden view may still hold an older value.
        val hasReplies = comment.num.replies > 0
        if (hasReplies) {
            repliesCountView.text = FormatUtils.formatCount(comment.num.replies)
        }
        repliesCountView.visibility = if (hasReplies) View.VISIBLE else View.GONE
        repliesIconView.visibility = if (hasReplies) View.VISIBLE else View.GONE
    }

    private fun createRequestManager(view: View): RequestManager {
        // Glide.with(View) ties the request manager to the lifecycle of the screen that hosts the
        // view.
        return Glide.with(view)
    }

    init {
        // Set once at construction, so every comment bound later is cut to three lines ending in
        // an ellipsis.
        textView.maxLines = 3
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
