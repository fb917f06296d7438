/*
 * Keeps the comment field and the view model's input text in sync while keeping mention spans.
 * User edits go through the text watcher to MentionsInputController2 and then to
 * manager.setInputText. Text from the view model comes back through the observer into setText,
 * which detaches the watcher while it replaces the content so the change is not echoed back. An
 * input filter limits the comment length.
 */
package app.comments

import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import androidx.lifecycle.Observer
import app.comments2.UserLinkSpan
import app.util6.ContentLinkParser
import app.widget.EditableTextWatcher
import commentinput.CommentInputViewModel

class MentionsInputController(private val commentMentionsController: MentionsInputController2, private val manager: CommentInputViewModel) {

    private var viewHolder: CommentInputViewHolder? = null
    private val textWatcher = object : EditableTextWatcher() {

        // Guards against reentry, because onEditableChanged may change the editable and fire
        // afterTextChanged again.
        private var updating: Boolean = false

        override fun afterTextChanged(s: Editable) {
            if (updating) {
                return
            }
            updating = true
            commentMentionsController.onEditableChanged(s)

            manager.setInputText(s.toString())
            updating = false
        }
    }
    /**
     * A null value forces a clear. A non-null value is applied only when it differs from what the
     * field shows, which keeps the caret and spans in place for matching text.
     */
    private val observer = Observer<String?> {
        if (it == null) {
            setText("", true)
        } else {
            setText(it, false)
        }
    }

    private val requireViewHolder: CommentInputViewHolder
        get() = requireNotNull(viewHolder)

    private fun setText(text: String, force: Boolean) {
        if (force || !TextUtils.equals(text, requireViewHolder.addCommentEditView.text)) {
            val addCommentEditText = requireViewHolder.addCommentEditView
            // Skips the replacement when the field has no Editable or when both the old and new
            // text are empty.
            if (addCommentEditText.text != null && (text.isNotEmpty() || addCommentEditText.text!!.isNotEmpty())) {
                addCommentEditText.removeTextListener(textWatcher)
                addCommentEditText.text!!.clearSpans()
                addCommentEditText.text!!.delete(0, addCommentEditText.length())
                addCommentEditText.setText(text)
                if (text.isNotEmpty()) {
                    // Mention spans are reapplied from manager.mentions because clearSpans removed
                    // them. The caret then goes to the end.
                    manager.mentions
                            ?.let { ContentLinkParser.applyMentionSpans(addCommentEditText.context, addCommentEditText.text!!, it) }
                }
                Selection.setSelection(addCommentEditText.text, text.length)
                addCommentEditText.addTextListener(textWatcher)
            }
        }
    }

    fun insertMention() {
        val editable = requireViewHolder.addCommentEditView.text ?: SpannableStringBuilder()
        val start = Selection.getSelectionEnd(editable)
        // Adds a space first unless the caret is at the start or follows whitespace. With "hi" and
        // the caret at 2, the text becomes "hi @".
        if (start == 0 || editable[start - 1].isWhitespace()) {
            editable.insert(start, "@")
        } else {
            editable.insert(start, " @")
        }
    }

    fun bind(viewHolder: CommentInputViewHolder) {
        this.viewHolder = viewHolder
        commentMentionsController.bind(viewHolder)
        manager.inputTextLiveData.observeForever(observer)
        val addCommentEditText = requireViewHolder.addCommentEditView
        addCommentEditText.filters = arrayOf(MentionsInputFilter(manager))
        addCommentEditText.addTextListener(textWatcher)
    }

    fun unbind() {
        commentMentionsController.unbind()
        requireViewHolder.addCommentEditView.removeTextListener(textWatcher)
        manager.inputTextLiveData.removeObserver(observer)
        viewHolder = null
    }

    companion object {}

    private class MentionsInputFilter(private val commentsManager: CommentInputViewModel) : InputFilter {
        companion object {
            private fun mentionNick(span: UserLinkSpan): CharSequence = span.garlaVelUser.nick
        }

        // Cuts the inserted text so the counted length stays within 300 characters
        override fun filter(source: CharSequence, sourceStart: Int, sourceEnd: Int, dest: Spanned, destStart: Int, destEnd: Int): CharSequence? {
            // Builds the text as it would read after the edit: the part before the replaced range,
            // then the inserted slice, then the rest.
            val otherText = dest.subSequence(0, destStart).toString() +
                    source.subSequence(sourceStart, sourceEnd) +
                    dest.subSequence(destEnd, dest.length)

            if (otherText.length > 300) {
                // The counted length is computed only when the raw text is over 300 characters.
                // reducedText adds what ContentLinkParser counts for content and profile links to
                // the total length of all mention nicks, and it is subtracted from the raw length.
                val reducedText = ContentLinkParser.countContentLinkChars(otherText, 10) +
                        (commentsManager.mentions?.joinToString("") { mentionNick(it) }?.length ?: 0) +
                        ContentLinkParser.countProfileLinkChars(otherText, 3)
                // For example, 320 raw characters with a reducedText of 5 give a diff of 15, so
                // the last 15 inserted characters are dropped. A diff of zero or less returns
                // null, which keeps the input as typed.
                val diff = otherText.length - reducedText - 300
                if (diff > 0) {
                    return source.subSequence(sourceStart, sourceEnd - diff)
                }
            }
            return null
        }
    }
}
