/*
 * Keeps the comment input field and CommentsManager's text in sync in both directions, and caps
 * the comment's length. User edits flow through the text-change listener into the mentions
 * controller and then into `manager.text`. Text published by the manager's `textData` flows back
 * through the observer into `applyText`, which rebuilds the field's contents. `attach` must run
 * before any other member, since it sets the `lateinit` view holder, and `detach` unregisters the
 * listener and the observer.
 */
package mobi.garlavel.comments.controllers

import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.comments.viewmodels.CommentsManager
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.util.LinkifyUtils
import mobi.garlavel.view.OnTextChangedListener

@FragmentScope
class CommentTextController @Inject constructor(private val commentMentionsController: CommentMentionsController,
                                                private val manager: CommentsManager) {

    /**
     * The `isUpdating` flag stops re-entry while an earlier change is still being handled, since
     * `handleTextChanges` may itself edit `s`.
     */
    private val textChangedListener = object : OnTextChangedListener {
        private var isUpdating = false

        override fun onTextChanged(s: Editable) {
            if (isUpdating) return

            isUpdating = true

            commentMentionsController.handleTextChanges(s)
            manager.text = s.toString()
            isUpdating = false
        }
    }

    private val textObserver = Observer<String?> { observeText(it) }

    private lateinit var viewHolder: CommentsInputViewHolder

    /**
     * Replaces the field's text only when it differs or `force` is set. The listener is removed
     * during the replacement so the rewrite does not echo back into the manager. Mention spans are
     * then re-applied and the cursor is moved to the end. It returns early when both the new text
     * and the field are empty.
     */
    private fun applyText(text: String, force: Boolean = false) {
        val isTextEqual = TextUtils.equals(text, viewHolder.addCommentEditView.text)
        if (force || !isTextEqual) {
            viewHolder.addCommentEditView.run {
                if (this.text == null) return
                if (text.isEmpty() && this.text!!.isEmpty()) return

                removeOnTextChangeListener(textChangedListener)
                this.text?.clearSpans()
                this.text?.delete(0, length())
                setText(text)

                if (text.isNotEmpty()) {
                    manager.mentions?.let { mentions ->
                        LinkifyUtils.setMentionSpannable(context, this.text!!, mentions)
                    }
                }

                Selection.setSelection(this.text, text.length)
                addOnTextChangeListener(textChangedListener)
            }
        }
    }

    /**
     * A null value from the manager forces a reset to empty text.
     */
    private fun observeText(s: String?) {
        if (s == null) {
            applyText("", true)
        } else {
            applyText(s)
        }
    }

    /**
     * Inserts "@" at the cursor, adding a leading space if the previous character is not
     * whitespace; for example "hi|" becomes "hi @".
     */
    fun addAt() {
        val text = viewHolder.addCommentEditView.text ?: SpannableStringBuilder()
        val cursor = Selection.getSelectionEnd(text)
        if (cursor != 0 && !text[cursor - 1].isWhitespace()) {
            text.insert(cursor, " @")
        } else {
            text.insert(cursor, "@")
        }
    }

    fun attach(commentsInputViewHolder: CommentsInputViewHolder) {
        viewHolder = commentsInputViewHolder
        commentMentionsController.attach(viewHolder)
        manager.textData.observeForever(textObserver)
        viewHolder.addCommentEditView.run {
            // This replaces any filters the view already had.
            filters = arrayOf(CommentInputFilter(manager))
            addOnTextChangeListener(textChangedListener)
        }
    }

    fun detach() {
        commentMentionsController.detach()
        viewHolder.addCommentEditView.removeOnTextChangeListener(textChangedListener)
        manager.textData.removeObserver(textObserver)
    }

    /**
     * Rejects the part of an insertion that would push the countable length past 300. Link lengths
     * found by `LinkifyUtils` and the nick lengths of all mentions held by the manager are not
     * counted.
     */
    internal class CommentInputFilter(private val commentsManager: CommentsManager) : InputFilter {
        companion object {
            private const val MAX_SYMBOLS = 300
            private const val OPPONENTS_LINK_LENGTH = 10
            private const val GROWCONTROL_LINKS_LENGTH = 3
        }

        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int,
                            dend: Int): CharSequence? {
            val str = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend,
                    dest.length)
            var length = str.length
            // Returning null accepts the input unchanged.
            if (length <= MAX_SYMBOLS) return null

            // Links and mentioned nicknames don't count towards the symbol limit
            val opponentsNamesLength = LinkifyUtils.getContentLinksLength(str, OPPONENTS_LINK_LENGTH)
            val mentionsNamesLength = commentsManager.mentions?.joinToString(separator = "") { it.user.nick }?.length
                    ?: 0
            val gcNamesLength = LinkifyUtils.getProfileLinksLength(str, GROWCONTROL_LINKS_LENGTH)
            var result: CharSequence? = null

            // This leaves the excess over the limit. For example, a 320-character result with no
            // links or mentions gives an excess of 20, so a 25-character insertion is cut to its
            // first 5 characters. If the excess exceeds the insertion, `coerceAtLeast` yields an
            // empty insertion.
            length -= opponentsNamesLength + mentionsNamesLength + gcNamesLength + MAX_SYMBOLS
            if (length > 0) {
                result = source.subSequence(start, (end - length).coerceAtLeast(start))
            }

            return result
        }
    }
}
