/*
 * Colors the comment input and mention containers by whether the comment edit view has focus, and
 * sets the send icon and the input padding. attach must run first, because it stores the view
 * holder that the focus listener and detach both use. detach unregisters the same listener
 * instance that attach registered, so later focus changes stop recoloring the views.
 */
package mobi.garlavel.comments.controllers.visuals

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.comments.controllers.CommentsInputViewHolder
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class DefaultCommentsInputVisualsController @Inject constructor(context: Context) {
    /**
     * Held as a single field so detach can remove exactly the listener instance that attach added.
     */
    private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        applyFocusColors(hasFocus)
    }

    @ColorInt
    private val unfocusedColor = context.getColor(R.color.deepBlue)

    @ColorInt
    private val focusedColor = context.getColor(R.color.darkBlue)

    private val sendIcon = AppCompatResources.getDrawable(context, R.drawable.ic_send)
    private val endPadding = context.resources.getDimensionPixelSize(R.dimen.default_comment_input_end_padding)
    private val topBottomPadding = context.resources.getDimensionPixelSize(R.dimen.comment_input_top_bottom_padding)
    /**
     * Assigned only in attach, so a focus callback or a detach call before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: CommentsInputViewHolder

    fun attach(commentsInputViewHolder: CommentsInputViewHolder) {
        this.viewHolder = commentsInputViewHolder
        viewHolder.addCommentFocusChangedListener(focusChangeListener)
        // The listener reacts only to later focus changes, so the colors for the current focus
        // state are applied here once.
        applyFocusColors(viewHolder.addCommentEditView.isFocused)
        viewHolder.commentSendButton.setImageDrawable(sendIcon)
        viewHolder.addCommentEditView.setPadding(0, topBottomPadding, endPadding, topBottomPadding)
    }

    fun detach() {
        viewHolder.removeCommentFocusChangedListener(focusChangeListener)
    }

    private fun applyFocusColors(hasFocus: Boolean) {
        @ColorInt
        val color = if (hasFocus) {
            focusedColor
        } else {
            unfocusedColor
        }

        // Both containers always get the same color, so they look like one surface.
        viewHolder.commentInputContainer.setBackgroundColor(color)
        viewHolder.mentionContainer.setBackgroundColor(color)
    }
}
