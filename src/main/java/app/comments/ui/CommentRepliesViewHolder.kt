/*
 * Comment row holder that adds click handling for a replies area and a balloon button on top of
 * the typed comment binding. The parent bind runs first and the listeners are attached after it.
 * On unbind they are detached before the parent unbind, so the order is mirrored. Both handlers
 * read the holder's comment at click time rather than capturing it at bind. Views are looked up by
 * id with non-null types, so a layout missing one of these ids fails when that view is first used.
 */
package app.comments.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import comment.listeners.CommentListenerSet
import comments.view.binders.CommentViewBinder
import app.ui.list.DataItem
import com.americasbestpics.R
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.comments.holders.params.CommentHolderParams
import xd.lazyNone

class CommentRepliesViewHolder(view: View, commentActionsHolder: CommentListenerSet<Comment>, commentProvider: BaseCommentViewHolder.CommentProvider, commentBinder: CommentViewBinder) : TypedCommentViewHolder(view, commentActionsHolder, commentProvider, commentBinder) {
    private val repliesContainerLazy: Lazy<View> = lazyNone { findRepliesContainer(view) }
    private fun findRepliesContainer(view: View): View {
        return view.findViewById(R.id.repliesContainer)
    }

    /**
     * Read in setClickListeners on every bind, so a layout without repliesContainer fails on the
     * first bind.
     */
    val repliesContainer: View
        get() = repliesContainerLazy.value

    private val repliesTextViewLazy: Lazy<TextView> = lazyNone { findRepliesTextView(view) }
    private fun findRepliesTextView(view: View): TextView {
        return view.findViewById(R.id.repliesTextView)
    }

    val repliesTextView: TextView
        get() = repliesTextViewLazy.value

    private val repliesIconLazy: Lazy<ImageView> = lazyNone { findRepliesIcon(view) }
    private fun findRepliesIcon(view: View): ImageView {
        return view.findViewById(R.id.commentReplies)
    }

    val repliesIcon: ImageView
        get() = repliesIconLazy.value

    private val balloonLazy: Lazy<TextView> = lazyNone { findBalloon(view) }
    private fun findBalloon(view: View): TextView {
        return view.findViewById(R.id.comment_baloon)
    }

    val balloon: TextView
        get() = balloonLazy.value

    private val balloonButtonLazy: Lazy<View> = lazyNone { findBalloonButton(view) }
    private fun findBalloonButton(view: View): View {
        return view.findViewById(R.id.comment_baloon_button)
    }

    val balloonButton: View
        get() = balloonButtonLazy.value

    private val topCommentIconLazy: Lazy<View> = lazyNone { findTopCommentIcon(view) }
    private fun findTopCommentIcon(view: View): View {
        return view.findViewById(R.id.topCommentIcon)
    }

    val topCommentIcon: View
        get() = topCommentIconLazy.value

    override fun bind(item: DataItem<CommentHolderParams>, position: Int) {
        super.bind(item, position)
        setClickListeners()
    }

    override fun onUnbind() {
        clearClickListeners()
        super.onUnbind()
    }

    private fun clearClickListeners() {
        // Clearing both listeners means a recycled view holds no reference to this holder's
        // lambdas until the next bind sets them again.
        repliesContainer.setOnClickListener(null)
        balloonButton.setOnClickListener(null)
    }

    private fun setClickListeners() {
        // The holder passes itself rather than the comment, so the handler looks up the comment
        // when the click happens.
        repliesContainer.setOnClickListener { v: View? -> onRepliesClick(this@CommentRepliesViewHolder, v) }
        balloonButton.setOnClickListener { v: View? -> onBalloonClick(this@CommentRepliesViewHolder, v) }
    }

    private fun onBalloonClick(commentRepliesViewHolder: CommentRepliesViewHolder, view: View?) {
        // openListener may be null, in which case the click does nothing.
        commentRepliesViewHolder.commentActionsHolder.openListener?.onCommentOpened(commentRepliesViewHolder.comment)
    }

    private fun onRepliesClick(commentRepliesViewHolder: CommentRepliesViewHolder, view: View?) {
        commentRepliesViewHolder.commentActionsHolder.deleteListener?.onCommentDeleted(commentRepliesViewHolder.comment)
    }
}
