/*
 * Holds MyCommented.CommentedContent rows. It runs the base binding first, then attaches two more
 * click handlers, and removes them again before the base unbind. A click on the repliesContainer
 * view goes to the delete listener and a click on the thumb goes to the select listener, each with
 * the current comment. The extra views are looked up by id on first access and are declared
 * non-null.
 */
package app.comments.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.comments.holders.params.MyCommentHolderParams
import app.comments.ui.BaseCommentViewHolder.CommentProvider
import app.ui.list.DataItem
import xd.lazyNone
import com.americasbestpics.R
import comment.listeners.CommentListenerSet
import comment.view2.CommentItemBinder
import mobi.garlavel.rest.content.MyCommented

class MyCommentViewHolder(view: View, commentActionsHolder: CommentListenerSet<MyCommented.CommentedContent>,
                          commentProvider: CommentProvider,
                          myCommentBinder: CommentItemBinder) : BaseCommentViewHolder<MyCommented.CommentedContent, MyCommentHolderParams>(view, commentActionsHolder, commentProvider, myCommentBinder) {

    private val repliesIconLazy = lazyNone { findRepliesIcon(view) }
    private val repliesTextLazy = lazyNone { findRepliesText(view) }
    private val repliesLayoutLazy = lazyNone { findRepliesLayout(view) }
    private val thumbLazy = lazyNone { findThumb(view) }
    private val repubIconLazy = lazyNone { findRepubIcon(view) }
    private val deleteIndicatorLazy = lazyNone { findDeleteIndicator(view) }
    private val topCommentIconLazy = lazyNone { findTopCommentIcon(view) }

    val repliesIcon: ImageView by repliesIconLazy
    val repliesText: TextView by repliesTextLazy
    val repliesLayout: View by repliesLayoutLazy
    val thumb: ImageView by thumbLazy
    val repubIcon: View by repubIconLazy
    val deleteIndicator: TextView by deleteIndicatorLazy
    val topCommentIcon: View by topCommentIconLazy

    override fun bind(item: DataItem<MyCommentHolderParams>, position: Int) {
        // super.bind must run first so that comment is assigned before these handlers, which read
        // it, can fire.
        super.bind(item, position)
        bindListeners()
    }

    override fun onUnbind() {
        // Handlers are cleared before the base unbind, so a click on these views after release no
        // longer reaches the listener set.
        unbindListeners()
        super.onUnbind()
    }

    private fun unbindListeners() {
        repliesLayout.setOnClickListener(null)
        thumb.setOnClickListener(null)
    }

    private fun bindListeners() {
        repliesLayout.setOnClickListener { onRepliesClick() }
        thumb.setOnClickListener { onRepubClick() }
    }

    /**
     * If selectListener is null the click does nothing.
     */
    private fun onRepubClick() {
        commentActionsHolder.selectListener?.onCommentSelected(comment)
    }

    private fun onRepliesClick() {
        commentActionsHolder.deleteListener?.onCommentDeleted(comment)
    }

    companion object {
        private fun findDeleteIndicator(view: View) = view.findViewById<TextView>(R.id.myCommentsDeleteIndicator)

        private fun findTopCommentIcon(view: View) = view.findViewById<View>(R.id.topCommentIcon)

        private fun findRepliesLayout(view: View) = view.findViewById<View>(R.id.repliesContainer)

        private fun findRepliesText(view: View) = view.findViewById<TextView>(R.id.repliesTextView)

        private fun findRepliesIcon(view: View) = view.findViewById<ImageView>(R.id.commentReplies)

        private fun findRepubIcon(view: View) = view.findViewById<View>(R.id.repubIcon)

        private fun findThumb(view: View) = view.findViewById<ImageView>(R.id.thumb)
    }
}
