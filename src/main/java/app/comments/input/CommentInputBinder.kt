/*
 * Keeps a comment input's background colour in step with whether its edit field has focus. bind
 * stores the holder, attaches one shared focus listener, paints the current focus state, and sets
 * the send icon and padding. unbind detaches the listener and clears the holder. applyFocusColor
 * and unbind throw IllegalArgumentException through requireNotNull when no holder is bound, so
 * unbind must follow a bind.
 */
package app.comments.input

import android.content.Context
import android.view.View
import app.comments.CommentInputViewHolder
import com.americasbestpics.R

class CommentInputBinder(context: Context) {

  private var commentsInputViewHolder: CommentInputViewHolder? = null
  /**
   * One instance for the binder's lifetime, so removeFocusListener receives the same object that
   * addFocusListener was given.
   */
  private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus -> applyFocusColor(hasFocus) }

  private val unfocusedColor = context.getColor(R.color.deepBlue)
  private val focusedColor = context.getColor(R.color.darkBlue)
  private val endPadding = context.resources.getDimensionPixelSize(R.dimen.default_comment_input_end_padding)
  private val topBottomPadding = context.resources.getDimensionPixelSize(R.dimen.comment_input_top_bottom_padding)

  /**
   * Both the input container and the mention container get the same colour so they look like one
   * block.
   */
  private fun applyFocusColor(hasFocus: Boolean) {
    val color = if (hasFocus) focusedColor else unfocusedColor
    requireNotNull(commentsInputViewHolder).commentInputContainer.setBackgroundColor(color)
    requireNotNull(commentsInputViewHolder).mentionContainer.setBackgroundColor(color)
  }

  fun bind(commentsInputViewHolder: CommentInputViewHolder) {
    this.commentsInputViewHolder = commentsInputViewHolder
    commentsInputViewHolder.addFocusListener(focusChangeListener)
    // Paints the present state right away, since the listener fires only on later focus changes.
    applyFocusColor(commentsInputViewHolder.addCommentEditView.isFocused)
    commentsInputViewHolder.commentSendButton.setImageResource(R.drawable.ic_send)
    // Start padding is zero; only the end and the top and bottom edges use the dimension
    // resources.
    commentsInputViewHolder.addCommentEditView.setPadding(0, topBottomPadding, endPadding, topBottomPadding)
  }

  fun unbind() {
    requireNotNull(commentsInputViewHolder).removeFocusListener(focusChangeListener)
    commentsInputViewHolder = null
  }

}
