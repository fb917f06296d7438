/*
 * Shows comments in a ListAdapter, using either a vertical or horizontal feed layout chosen by
 * isVerticalFeed for every holder. Holders get their data through this adapter as the
 * CommentProvider. They share one CommentActionsHolder, whose listener slots all point to a single
 * CommentClickListener. As a result, avatar, item, replies, share, smile and unsmile taps all call
 * the same clickCallback with the tapped comment. Diffing matches rows by id and rebinds them when
 * Comment.equals differs.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import mobi.garlavel.R
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.holders.CommentHolder
import mobi.garlavel.comments.holders.CommentHolderHorizontalFeed
import mobi.garlavel.comments.holders.CommentHolderVerticalFeed
import mobi.garlavel.comments.holders.params.CommentHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.comments.listeners.CommentActionsListener
import mobi.garlavel.comments.listeners.CommentAvatarActionListener
import mobi.garlavel.comments.listeners.CommentRepliesActionListener
import mobi.garlavel.comments.listeners.CommentShareActionListener
import mobi.garlavel.comments.listeners.CommentSmileUnsmileActionListener
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.util.ui.inflateView

class CyveRoAdapter(
    private val commentBinder: CyveRoCommentBinder,
    private val isVerticalFeed: Boolean,
    private val avatarUrlProvider: AvatarUrlProvider,
    clickCallback: (Comment) -> Unit
) : ListAdapter<Comment, CommentHolder>(diffCallback),
    BaseCommentHolder.CommentProvider {

    /**
     * A single instance is handed to every holder this adapter creates, so all rows share the same
     * listeners.
     */
    private val actionsHolder: CommentActionsHolder<Comment> = CommentActionsHolder<Comment>()
    init {
        val clickListener = CommentClickListener(clickCallback)
        actionsHolder.apply {
            commentActionsListener = clickListener
            commentRepliesActionListener = clickListener
            commentShareActionListener = clickListener
            commentSmileUnsmileActionListener = clickListener
            commentAvatarActionListener =clickListener
        }
    }

    /**
     * The comment itself is not passed here; holders get this adapter as their CommentProvider at
     * creation. A fresh params object with the background turned off is built on every bind.
     */
    override fun onBindViewHolder(holderNewDesignComment: CommentHolder, position: Int) {
        val newDesignCommentParams = CommentHolderParams().apply {
            shouldApplyBackground = false
        }

        holderNewDesignComment.bind(GenericAdapterItem(newDesignCommentParams), position)
    }

    /**
     * viewType is ignored. Note that the two holder constructors take their arguments in different
     * orders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        return if (isVerticalFeed) {
            CommentHolderVerticalFeed(
                this,
                avatarUrlProvider,
                parent.inflateView(R.layout.new_comments_item_vertical),
                actionsHolder,
                commentBinder
            )
        } else {
            CommentHolderHorizontalFeed(
                parent.inflateView(R.layout.new_comments_item),
                actionsHolder,
                this,
                commentBinder
            )
        }
    }


    /**
     * Each bound holder is unbound when its view is recycled.
     */
    override fun onViewRecycled(holder: CommentHolder) {
        holder.unbind()
    }

    /**
     * getItem throws for a position outside the current list, so callers must pass a position that
     * is still bound.
     */
    override fun <T : Comment> getComment(position: Int): T? {
        return getItem(position) as? T?
    }

    /**
     * Every action forwards to the same callback, so the receiver cannot tell which control was
     * tapped.
     */
    private class CommentClickListener(val clickCallback: (Comment) -> Unit):
            CommentAvatarActionListener<Comment>,
            CommentSmileUnsmileActionListener<Comment>,
            CommentShareActionListener<Comment>,
            CommentRepliesActionListener<Comment>,
            CommentActionsListener<Comment>
    {
        override fun onAvatarClick(comment: Comment) = clickCallback(comment)
        override fun onItemClick(comment: Comment) = clickCallback(comment)
        override fun onRepliesClick(comment: Comment) = clickCallback(comment)
        override fun onShareClick(comment: Comment) = clickCallback(comment)
        override fun onSmileClick(comment: Comment) = clickCallback(comment)
        override fun onUnsmileClick(comment: Comment) = clickCallback(comment)
    }
    private class CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
        /**
         * TextUtils.equals treats two null ids as equal, so comments without ids count as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            return TextUtils.equals(
                oldItem.id,
                newItem.id
            )
        }


        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The callback lives in the companion because a superclass constructor argument cannot refer
     * to instance members.
     */
    private companion object {
        private val diffCallback = CommentDiffCallback()
    }

}
