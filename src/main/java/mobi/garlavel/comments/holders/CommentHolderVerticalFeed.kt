/*
 * View holder for a comment row in a vertical feed that renders the comment itself rather than
 * calling the parent bind. Bind fetches the comment by adapter position from the comment provider.
 * It then fills in the author, text, smile count, relative time and reply count, picks the smile
 * icon from the smiled state, and starts a circular avatar load through Glide. The Glide target is
 * kept in a field so unbind can cancel the load, and unbind also drops the row click listener that
 * forwards the comment to the actions listener.
 */
package mobi.garlavel.comments.holders

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget

import mobi.garlavel.R
import mobi.garlavel.comments.binders.comment.CommentBinder
import mobi.garlavel.comments.holders.params.CommentHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.kotlin.fastLazy

/**
 * Class that represent comment view holder for vertical feed
 */
class CommentHolderVerticalFeed(
        private val commentProvider: BaseCommentHolder.CommentProvider,
        private val avatarUrlProvider: AvatarUrlProvider,
        view: View,
        commentActionsHolder: CommentActionsHolder<Comment>,
        commentBinder: CommentBinder) :
        CommentHolder(view, commentActionsHolder, commentProvider, commentBinder) {

    /**
     * Views are looked up lazily once and reused on every rebind.
     */
    private val avatarImageView by fastLazy { view.findViewById<ImageView>(R.id.commentAvatar) }
    private val likesCounterTextView by fastLazy { view.findViewById<TextView>(R.id.textViewCountLikes) }
    private val smileImageView by fastLazy { view.findViewById<ImageView>(R.id.imageViewSmile) }
    private val authorTextView by fastLazy { view.findViewById<TextView>(R.id.textViewCommentAuthor) }
    private val timeTextView by fastLazy { view.findViewById<TextView>(R.id.textViewCommentTime) }
    private val repliesCounterTextView by fastLazy { view.findViewById<TextView>(R.id.textViewsCommentReplies) }
    private val repliesIconImageView by fastLazy { view.findViewById<ImageView>(R.id.imageViewCommentReplies) }

    /**
     * The Glide request manager is created from the item view on first use and shared by every
     * avatar load of this holder.
     */
    private val glideManager by fastLazy { Glide.with(itemView) }
    private val context: Context = view.context
    /**
     * Holds the avatar request started by the last bind until unbind clears it, and is null when
     * nothing has been loaded.
     */
    private var avatarTarget: ViewTarget<ImageView, Drawable>? = null

    init {
        // The comment text is capped at three lines with a trailing ellipsis once per holder, so
        // every later bind keeps the limit; the ?. leaves holders without a comment text view
        // untouched.
        commentTextView?.maxLines = 3
        commentTextView?.ellipsize = TextUtils.TruncateAt.END
    }

    override fun bind(item: GenericAdapterItem<CommentHolderParams>, position: Int) {
        // The !! throws if the provider has no comment at this position, so the provider must stay
        // in step with the adapter's items. The item argument is not read, and the position alone
        // selects the comment.
        val comment = commentProvider.getComment<Comment>(position)!!

        // The lambda captures this bind's comment, so a tap reports the comment shown when the row
        // was bound.
        itemView.setOnClickListener { handleItemClick(comment, it) }

        authorTextView.text = comment.user?.nick
        commentTextView?.text = comment.text
        likesCounterTextView.text = GarlaVelUtils.formatNumber(comment.num.smiles)
        timeTextView.text = GarlaVelUtils.relativeDateString(comment.dateInMillis, context)

        bindReplies(comment)

        // Shows the active smile icon when the comment is marked as smiled and the plain one
        // otherwise.
        val iconRes = if (comment.is_smiled) R.drawable.smile_small_active else R.drawable.smile
        smileImageView.setImageDrawable(context.getDrawable(iconRes))

        // Glide shows the profile placeholder until the avatar arrives and crops it to a circle.
        // It returns the target that unbind later clears.
        avatarTarget = glideManager.load(avatarUrlProvider.getAvatarUrl(comment.user))
                .placeholder(R.drawable.profile)
                .circleCrop()
                .into(avatarImageView)
    }

    private fun handleItemClick(comment: Comment, view: View) {
        commentActionsHolder.commentActionsListener?.onItemClick(comment)
    }

    private fun bindReplies(comment: Comment) {
        // Only a positive count shows the counter. For example, 0 replies hides both the counter
        // and the icon, and any earlier text stays hidden rather than being overwritten.
        val hasReplies = comment.num.replies > 0
        if (hasReplies) {
            repliesCounterTextView.text = GarlaVelUtils.numberShortyConvert(comment.num.replies)
        }

        repliesCounterTextView.isVisible = hasReplies
        repliesIconImageView.isVisible = hasReplies
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
        // Clearing the stored target cancels an in-flight avatar load, so a recycled row does not
        // receive the previous comment's image.
        glideManager.clear(avatarTarget)
        avatarTarget = null
    }

}
