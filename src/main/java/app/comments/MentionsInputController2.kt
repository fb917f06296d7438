/*
 * Drives @mention autocomplete in the comment field and keeps the view model's stored mentions
 * consistent with the edited text. Each selection change runs updateMentionSuggestions, which
 * looks for an "@query" ending at the cursor, records its range in selectionRange and asks the
 * mentions panel for a hint or a search. Picking a user in the panel calls insertMention, which
 * replaces the query with the nick, records a UserLinkSpan and restyles the text.
 * onEditableChanged drops or rebuilds stored mentions whose spans no longer match the text.
 * MentionSelectionWatcher keeps the cursor and selection edges out of a styled mention's interior,
 * and bind and unbind add and remove every listener.
 */
package app.comments

import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.adapters.MentionsAdapter
import app.comments2.UserLinkSpan
import mobi.garlavel.KeyboardController
import app.util6.ContentLinkParser
import app.widget.TextChangeWatcher
import commentinput.CommentInputViewModel
import mobi.garlavel.comments.utils.MentionSpan
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.view.EmojiconEditTextEx

class MentionsInputController2(
    private val fragment: Fragment,
    private val mentionsManager: CommentInputViewModel,
    private val authSessionManager: AuthSessionManager,
    private val mentionsListController: CommentMentionsPanel,
    private val keyboardController: KeyboardController
) {
    /**
     * Hiding the keyboard ends any running mention search.
     */
    private val keyboardListener = KeyboardController.IKeyboardListener { isVisible, _, _, _ -> if (!isVisible) clearMentionSearch() }
    private val textWatcher = object : TextChangeWatcher {
        override fun onSelectionChanged(oldSelStart: Int, oldSelEnd: Int, newSelStart: Int, newSelEnd: Int) {
            updateMentionSuggestions()
        }
    }
    /**
     * Only a null input hides the panel; any non-null text is ignored here.
     */
    private val textChangeListener = Observer<String?> { comment ->
        if (comment == null) {
            mentionsListController.hidePanel()
        }
    }
    private val userSelectListener = object : MentionsAdapter.MentionListener {
        override fun onUserClicked(user: User) {
            insertMention(user)
        }
    }
    /**
     * The provider reads the field at each call, so the watcher always sees the currently bound
     * holder.
     */
    private val selectionWatcher = MentionSelectionWatcher { viewHolder.addCommentEditView }

    private var selectionRange: IntRange = IntRange.EMPTY
    private var _viewHolder: CommentInputViewHolder? = null

    fun bind(commentsInputViewHolder: CommentInputViewHolder) {
        _viewHolder = commentsInputViewHolder
        mentionsListController.bind(commentsInputViewHolder, userSelectListener)
        keyboardController.addListener(keyboardListener)
        // observeForever is not tied to a lifecycle, so the observer stays registered until unbind
        // removes it.
        mentionsManager.inputTextLiveData.observeForever(textChangeListener)
        viewHolder.addCommentEditView.apply {
            addSelectionListener(selectionWatcher)
            addSelectionListener(textWatcher)
        }
    }

    fun unbind() {
        viewHolder.addCommentEditView.apply {
            removeSelectionListener(selectionWatcher)
            removeSelectionListener(textWatcher)
        }
        keyboardController.removeListener(keyboardListener)
        mentionsListController.release()
        mentionsManager.inputTextLiveData.removeObserver(textChangeListener)
        _viewHolder = null
    }

    /**
     * Without a valid session nothing is reconciled. When the stored input text equals the
     * editable, stored mentions are filtered against the spans. Otherwise, if stored text and
     * mentions exist, spans are rebuilt from the editable. Either way, the remaining mentions are
     * styled again.
     */
    fun onEditableChanged(editable: Editable) {
        if (!authSessionManager.hasValidSession()) {
            return
        }

        // An emptied field drops every stored mention and ends the search.
        if (editable.isEmpty()) {
            if (mentionsManager.mentions != null) {
                mentionsManager.setMentions(null)
            }
            clearMentionSearch()
            return
        }
        val localEditableComment = mentionsManager.inputText
        if (TextUtils.equals(localEditableComment, editable.toString())) {
            updateMentionSpans(editable)
        } else if (!localEditableComment.isNullOrEmpty()) {
            mentionsManager.mentions?.let { mentions ->
                if (mentions.isNotEmpty()) {
                    val comments = editable.getSpans(0, editable.length, MentionSpan::class.java)
                    val newMentions = mutableListOf<UserLinkSpan>()
                    comments.forEach {
                        val start = editable.getSpanStart(it)
                        val end = editable.getSpanEnd(it)
                        val newMentionText = editable.subSequence(start, end)
                        // A span survives only if a stored mention has the same user id and the
                        // span's text still equals that nick. Editing "bob" to "bub" fails this,
                        // so the span's whole text is deleted.
                        val oldMention = mentions.firstOrNull { mention ->
                            TextUtils.equals(mention.user.id, it.userId) && TextUtils.equals(mention.user.nick, newMentionText)
                        }
                        if (oldMention == null) {
                            // the mention text no longer matches its user, so it is removed
                            editable.delete(start, end)
                        } else {
                            // The rebuilt span keeps the stored url and user but takes the span's
                            // current start and end.
                            val newMention = UserLinkSpan(oldMention.url, start, end, oldMention.user)
                            newMentions.add(newMention)
                        }
                    }
                    mentionsManager.setMentions(newMentions)
                }
            }
        }

        // add mentions links in edittext
        mentionsManager.mentions?.let { mentions ->
            ContentLinkParser.applyMentionSpans(fragment.context!!, editable, mentions)
        }
    }


    private val viewHolder: CommentInputViewHolder
        get() = requireNotNull(_viewHolder)

    /**
     * Selecting a user always hides the panel, but text is changed only while a query range is
     * recorded.
     */
    private fun insertMention(user: User) {
        mentionsListController.hidePanel()
        if (selectionRange.isEmpty()) {
            return
        }
        val userNick = user.nick + " "
        val mentionLength = userNick.length
        // This is the inserted length minus the replaced length. For a query "@bo" at 3..6 and the
        // nick "bob", the inserted "bob " gives 3 + 4 - 6 = 1.
        val mentionEnd = selectionRange.first + mentionLength - selectionRange.last
        // The span covers the nick without its trailing space, e.g. 3..6 for "bob"; a null nick
        // throws here.
        val mentionSpan = UserLinkSpan(user.nick!!, selectionRange.first, selectionRange.first + user.nick.length, user)
        val mentionEndPosition = selectionRange.first + mentionLength

        val originalText = viewHolder.addCommentEditView.text ?: SpannableStringBuilder()
        mentionsManager.addMention(mentionSpan, selectionRange.last, mentionEnd)
        val newText = SpannableStringBuilder(originalText).apply {
            // The '@' is part of the replaced range, so the inserted text carries no '@'.
            replace(selectionRange.first, selectionRange.last, userNick)
            mentionsManager.mentions?.let {
                ContentLinkParser.applyMentionSpans(fragment.context!!, this, it)
            }
        }
        // Replacing the content in place changes the Editable the field already holds instead of
        // setting a new one.
        originalText.replace(0, originalText.length, newText)
        // The range is cleared only after every value derived from it has been read.
        setSelectionRange(1, 0)
        mentionsManager.setInputText(newText.toString())
        // The cursor lands after the trailing space, e.g. 3 + 4 = 7.
        Selection.setSelection(originalText, mentionEndPosition)
    }

    private fun findMentionRange(text: CharSequence): IntRange {
        if (text.isEmpty() || !text.contains("@")) {
            return IntRange.EMPTY
        }
        // Only the last '@' is checked, so an earlier completed mention never restarts a search.
        val atPosition = text.lastIndexOf("@")

        // at the beginning of the text || has space before @
        if (atPosition == 0 || text[atPosition - 1].isWhitespace()) {
            val mention = text.subSequence(atPosition, text.length).toString()
            // matches needs the whole tail to fit, so "@bob" qualifies but "@bob smith" does not,
            // and at most 25 word characters may follow '@'.
            if (mention.matches(mentionPattern)) {
                // match whole @mention
                return IntRange(atPosition, atPosition + mention.length)
            }
        }
        return IntRange.EMPTY
    }

    private fun clearMentionSearch() {
        mentionsListController.hidePanel()
        setSelectionRange(1, 0)
    }

    private fun updateMentionSuggestions() {
        if (!authSessionManager.hasValidSession()) {
            return
        }
        val originalText = viewHolder.addCommentEditView.text ?: SpannableStringBuilder()
        val selectionEnd = Selection.getSelectionEnd(originalText)
        // Only text before the cursor is searched, so the query must end at the cursor.
        val selectType = originalText.subSequence(0, selectionEnd)
        val searchRange = findMentionRange(selectType)
        val mentions = mentionsManager.mentions
        // A search starts only if no stored mention ends inside the found range; otherwise the
        // query is treated as part of an existing mention.
        if (!searchRange.isEmpty() && (mentions == null || mentions.all { it.end < searchRange.first || it.end > searchRange.last })) {
            setSelectionRange(searchRange.first, searchRange.last)
            // The query skips the '@', e.g. range 3..6 over "hi @bo" gives "bo".
            val mentionName = originalText.subSequence(selectionRange.first + 1, selectionRange.last).toString()
            searchMentions(mentionName)
        } else {
            clearMentionSearch()
        }
    }

    /**
     * Keeps only the mentions that still have a MentionSpan with the same start, end and user id.
     */
    private fun updateMentionSpans(editable: Editable) {
        mentionsManager.mentions?.let { mentions ->
            if (mentions.isNotEmpty()) {
                val comments = editable.getSpans(0, editable.length, MentionSpan::class.java)
                val newMentions = mentions.filter { mention ->
                    comments.any { editable.getSpanStart(it) == mention.start && editable.getSpanEnd(it) == mention.end && TextUtils.equals(it.userId, mention.user.id) }
                }
                mentionsManager.setMentions(newMentions.toMutableList())
            }
        }
    }

    private fun searchMentions(query: String) {
        // check if user have limit links
        val mentions = mentionsManager.mentions
        // Three stored mentions is the limit; at that count the panel shows a hint instead of
        // searching.
        if (mentions != null && mentions.size == 3) {
            mentionsListController.showAssertHint()
        } else {
            // For example, "@" alone gives an empty query and a hint, "@bo" a tutorial hint, and
            // "@bob" a search.
            if (query.isEmpty()) {
                mentionsListController.showHint()
            } else if (query.length < 3) {
                mentionsListController.showTutorialHint()
            } else {
                mentionsListController.search(query)
            }
        }
    }

    private fun setSelectionRange(start: Int, end: Int) {
        selectionRange = IntRange(start, end)
    }

    class MentionSelectionWatcher(private val editTextProvider: () -> EmojiconEditTextEx) : TextChangeWatcher {

        private val editText
            get() = editTextProvider()

        /**
         * Yields the positions strictly inside a span, excluding both edges. A span over 3..6
         * gives 4 and 5, so a cursor at 3 or 6 is left alone.
         */
        private val spanRangeProvider = { span: TextAppearanceSpan ->
            val sb = editText.text ?: SpannableStringBuilder()
            val startIndex = sb.getSpanStart(span)
            val endIndex = sb.getSpanEnd(span)
            (startIndex + 1) until endIndex
        }

        override fun onSelectionChanged(oldSelStart: Int, oldSelEnd: Int, newSelStart: Int, newSelEnd: Int) {
            val sb = editText.text ?: SpannableStringBuilder()
            val spans = sb.getSpans(0, sb.length, TextAppearanceSpan::class.java)
            // A collapsed cursor inside a span jumps to its end. That position is outside the
            // interior, so a later check leaves it there.
            if (newSelStart == newSelEnd) {
                val mentionCursorAt = spans.find { newSelStart in spanRangeProvider(it) }
                if (mentionCursorAt != null) {
                    editText.setSelection(sb.getSpanEnd(mentionCursorAt))
                }
                return
            }

            var newStart = newSelStart
            var newEnd = newSelEnd
            spans.forEach { mention ->
                if (newSelStart in spanRangeProvider(mention)) {
                    // Each edge inside a span snaps to the span's end if that edge moved forward,
                    // or to its start otherwise. A selection thus never splits a mention.
                    newStart = if (newSelStart - oldSelStart > 0) {
                        // select "forward" move span to end
                        sb.getSpanEnd(mention)
                    } else {
                        // select "backward" move span to start
                        sb.getSpanStart(mention)
                    }
                }

                if (newSelEnd in spanRangeProvider.invoke(mention)) {
                    newEnd = if (newSelEnd - oldSelEnd > 0) {
                        // select "forward" move span to end
                        sb.getSpanEnd(mention)
                    } else {
                        // select "backward" move span to start
                        sb.getSpanStart(mention)
                    }
                }
            }
            // The selection is set only when an edge was actually moved.
            if (newStart != newSelStart || newEnd != newSelEnd) {
                editText.setSelection(newStart, newEnd)
            }
        }
    }

    companion object {
        /**
         * The leading group matches empty at the start of the tail, which always begins with '@'.
         */
        private val mentionPattern = "(^|\\s)(@\\w{0,25})".toRegex()
    }
}
