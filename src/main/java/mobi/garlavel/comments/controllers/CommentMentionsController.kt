/*
 * Drives @-mention autocomplete for the comment input. Caret moves go through findMentionRange to
 * find an "@word" token that ends at the caret. Its bounds are kept in currentRange and its text
 * picks the suggestion mode in searchUsers. A picked user goes through applyMention, which swaps
 * the token for the nick, records a ProfileLink in CommentsManager and restyles the text.
 * handleTextChanges keeps the stored mentions in step with the MentionSpans left after edits.
 * attach must run before any listener fires or detach is called, since viewHolder is only set
 * there.
 */
package mobi.garlavel.comments.controllers

import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.comments.adapters.MentionsAdapter
import mobi.garlavel.comments.models.ProfileLink
import mobi.garlavel.comments.utils.MentionSpan
import mobi.garlavel.comments.viewmodels.CommentsManager
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.LinkifyUtils
import mobi.garlavel.view.EmojiconEditTextEx
import mobi.garlavel.view.OnSelectionChangedListener

@FragmentScope
class CommentMentionsController @Inject constructor(
    private val fragment: Fragment,
    private val commentsManager: CommentsManager,
    private val authSessionManager: AuthSessionManager,
    private val mentionsListController: CommentMentionsListController,
    private val keyboardController: KeyboardController
) {
    private lateinit var viewHolder: CommentsInputViewHolder
    /**
     * Token bounds: first is the '@' index and last is the exclusive end. IntRange.EMPTY or (1, 0)
     * means there is no active token.
     */
    private var currentRange: IntRange = IntRange.EMPTY

    /**
     * Hiding the keyboard drops the active token and closes the suggestion list.
     */
    private val keyboardListener = KeyboardController.IKeyboardListener { isShown, _, _, _ ->
        if (isShown.not()) resetMentionSearch()
    }
    private val selectionChangedListener = object : OnSelectionChangedListener {
        override fun onSelectionChanged(oldStart: Int, oldEnd: Int, start: Int, end: Int) = updateMentionSearch()
    }
    /**
     * A null comment text from CommentsManager closes the suggestion list. Other values are
     * ignored.
     */
    private val textObserver = Observer<String?> {
        if (it == null) mentionsListController.hide()
    }
    private val userMentionClickListener = object : MentionsAdapter.OnUserMentionClickListener {
        override fun onUserMentionClick(user: User) {
            applyMention(user)
        }
    }


    /**
     * Built in attach, because it needs the EditText from the view holder.
     */
    private lateinit var spanSelectionChangedListener: OnSelectionChangedListener

    /**
     * Each registration here is undone in detach. Calling attach twice without detach leaves
     * listeners and the forever-observer registered twice.
     */
    fun attach(viewHolder: CommentsInputViewHolder) {
        this.viewHolder = viewHolder
        mentionsListController.attach(viewHolder, userMentionClickListener)
        keyboardController.addListener(keyboardListener)
        commentsManager.textData.observeForever(textObserver)

        val editText = viewHolder.addCommentEditView
        spanSelectionChangedListener = SetSpanSelectionChangedListener(editText)
        editText.addOnTextSelectionChangeListener(spanSelectionChangedListener)
        editText.addOnTextSelectionChangeListener(selectionChangedListener)
    }

    /**
     * Removes exactly what attach added, including the observeForever observer, which no lifecycle
     * owner would remove.
     */
    fun detach() {
        val editText = viewHolder.addCommentEditView
        editText.removeOnTextSelectionChangeListener(spanSelectionChangedListener)
        editText.removeOnTextSelectionChangeListener(selectionChangedListener)
        keyboardController.removeListener(keyboardListener)
        mentionsListController.detach()
        commentsManager.textData.removeObserver(textObserver)
    }

    /**
     * Keeps stored mentions in line with the text. Equal stored text only filters mentions
     * (syncMentions). Changed text rebuilds them from the MentionSpans still present and deletes
     * any span whose text no longer equals the stored nick. Nothing happens when logged out.
     */
    fun handleTextChanges(editable: Editable) {
        if (!authSessionManager.isUserLoggedIn) {
            return
        }
        if (editable.isEmpty()) {
            if (commentsManager.mentions != null) {
                commentsManager.mentions = null
            }
            resetMentionSearch()
        } else {
            val text = commentsManager.text
            // Stored text equal to the buffer means only offsets or spans may have drifted, as
            // after applyMention sets commentsManager.text.
            if (text != null && TextUtils.equals(text, editable.toString())) {
                syncMentions(editable)
            } else if (text == null || text.isEmpty()) {
                //ignore
            } else {
                val profileLinks = commentsManager.mentions
                if (profileLinks.isNullOrEmpty().not()) {
                    val mentions = mutableListOf<ProfileLink>()
                    val mentionSpans = editable.getSpans(0, editable.length, MentionSpan::class.java)
                    for (mentionSpan in mentionSpans) {
                        val spanStart = editable.getSpanStart(mentionSpan)
                        val spanEnd = editable.getSpanEnd(mentionSpan)
                        val mentionText = editable.subSequence(spanStart, spanEnd)
                        // A span survives only if its user id matches a stored mention and its
                        // current text still equals that user's nick. Typing inside "bob" to make
                        // "bxob" fails the match, so the whole span is removed.
                        val existingMention = profileLinks!!.firstOrNull { ProfileLink ->
                            TextUtils.equals(ProfileLink.user.id, mentionSpan.userId) &&
                                    TextUtils.equals(ProfileLink.user.nick, mentionText)
                        }
                        if (existingMention == null) {
                            editable.delete(spanStart, spanEnd)
                        } else {
                            // Offsets are taken fresh for each span, so earlier deletions in this
                            // loop have already shifted them. Stored mentions with no matching
                            // span are dropped when the list is replaced below.
                            mentions += ProfileLink(existingMention.url, spanStart, spanEnd, existingMention.user)
                        }
                    }
                    commentsManager.mentions = mentions
                }
            }
        }

        // Styling is re-applied on every handled change. It needs the fragment to have a context.
        commentsManager.mentions?.let { LinkifyUtils.setMentionSpannable(fragment.context!!, editable, it) }
    }

    private fun applyMention(user: User) {
        mentionsListController.hide()

        if (currentRange.isEmpty()) {
            return
        }
        val nick = user.nick
        val userNickTemplate = "$nick "
        val lengthDifference = currentRange.first + userNickTemplate.length - currentRange.last

        val profileLink = ProfileLink(nick!!, currentRange.first, currentRange.first + nick.length, user)
        // cursor position right after the inserted nick and trailing space
        val selectionPosition = currentRange.first + userNickTemplate.length
        val editText = viewHolder.addCommentEditView
        val spanned = editText.text ?: SpannableStringBuilder()
        commentsManager.addMention(profileLink, currentRange.last, lengthDifference)
        // The edit and restyling happen on a copy, which is then written back with a single
        // replace.
        val buffer = SpannableStringBuilder(spanned)
        buffer.replace(currentRange.first, currentRange.last, userNickTemplate)
        commentsManager.mentions?.let { LinkifyUtils.setMentionSpannable(fragment.context!!, buffer, it) }
        spanned.replace(0, spanned.length, buffer)
        setRange(1, 0)

        // Clearing the range first and storing the new text makes a following handleTextChanges
        // take the syncMentions branch.
        commentsManager.text = buffer.toString()
        Selection.setSelection(spanned, selectionPosition)
    }

    /**
     * Keeps only stored mentions whose start, end and user id match some MentionSpan exactly. A
     * mention stored at 3..6 whose span now sits at 4..7 is dropped.
     */
    private fun syncMentions(editable: Editable) {
        val mentions = commentsManager.mentions
        if (mentions.isNullOrEmpty().not()) {
            val spans = editable.getSpans(0, editable.length, MentionSpan::class.java)
            val suitableMentions = mentions!!.filter { profileLink ->
                spans.any {
                    editable.getSpanStart(it) == profileLink.start &&
                            editable.getSpanEnd(it) == profileLink.end &&
                            TextUtils.equals(it.userId, profileLink.user.id)
                }
            }.toMutableList()

            commentsManager.mentions = suitableMentions
        }
    }

    /**
     * Only text up to the selection end is scanned. The search is cancelled when no token is found
     * or when a stored mention ends inside the token's closed range, which includes the range's
     * last value.
     */
    private fun updateMentionSearch() {
        if (!authSessionManager.isUserLoggedIn) {
            return
        }
        val editText = viewHolder.addCommentEditView
        val spanned = editText.text ?: SpannableStringBuilder()
        val editTextText = spanned.subSequence(0, Selection.getSelectionEnd(spanned))
        val mentionRange = findMentionRange(editTextText)
        val mentions = commentsManager.mentions
        if (mentionRange.isEmpty()
            || mentions != null && mentions.any { mention -> mention.end in mentionRange }
        ) {
            resetMentionSearch()
            return
        }

        setRange(mentionRange.first, mentionRange.last)
        // Example: "hi @bo" with the caret at 6 gives range 3..6 and query "bo".
        searchUsers(spanned.subSequence(currentRange.first + 1, currentRange.last).toString())
    }

    private fun resetMentionSearch() {
        mentionsListController.hide()
        setRange(1, 0)
    }

    private fun setRange(start: Int, end: Int) {
        currentRange = IntRange(start, end)
    }

    /**
     * The size check comes first, so with exactly three mentions stored no search runs. Otherwise
     * an empty query ("@" alone) uses defaultSearch, one or two characters show the tutorial, and
     * three or more search.
     */
    private fun searchUsers(query: String) {
        val mentions = commentsManager.mentions
        when {
            mentions != null && mentions.size == 3 -> {
                mentionsListController.showAssert()
            }
            query.isEmpty() -> {
                mentionsListController.defaultSearch()
            }
            query.length < 3 -> {
                mentionsListController.showTutorial()
            }
            else -> {
                mentionsListController.search(query)
            }
        }
    }

    @VisibleForTesting
    class SetSpanSelectionChangedListener(private val editText: EmojiconEditTextEx) : OnSelectionChangedListener {
        val range: (TextAppearanceSpan) -> IntRange = { span ->
            val spanned = editText.text ?: SpannableStringBuilder()
            (spanned.getSpanStart(span) + 1 until spanned.getSpanEnd(span))
        }

        override fun onSelectionChanged(oldStart: Int, oldEnd: Int, start: Int, end: Int) {
            val spanned = editText.text ?: SpannableStringBuilder()

            val spans = spanned.getSpans(0, spanned.length, TextAppearanceSpan::class.java)

            // A caret inside a span jumps to the span's end. That end lies outside range, so the
            // corrected caret does not match again.
            if (start == end) {
                val span = spans.firstOrNull { start in range(it) }
                if (span != null) editText.setSelection(spanned.getSpanEnd(span))
                return
            }

            var correctedStart = start
            var correctedEnd = end

            spans.forEach { span ->
                range(span).also { range ->
                    if (start in range) {
                        // An edge that moved forward snaps to the span end, and one that moved
                        // back or stayed snaps to the start. Example: start going 2→4 in span 3..6
                        // becomes 6.
                        correctedStart = if (start - oldStart > 0) {
                            spanned.getSpanEnd(span)
                        } else {
                            spanned.getSpanStart(span)
                        }
                    }
                }

                range(span).also { range ->
                    if (end in range) {
                        correctedEnd = if (end - oldEnd > 0) {
                            spanned.getSpanEnd(span)
                        } else {
                            spanned.getSpanStart(span)
                        }
                    }
                }
            }

            // The selection is set only when an edge changed.
            if (correctedStart != start || correctedEnd != end) {
                editText.setSelection(correctedStart, correctedEnd)
            }
        }
    }

    private companion object {
        /**
         * Must match the whole string: an '@' followed by 0 to 25 word characters, nothing after.
         */
        val mentionRegex = Regex(pattern = "(^|\\s)(@\\w{0,25})")
    }

    /**
     * Only the last '@' is considered, and it must begin the text or follow whitespace. "a@b"
     * yields empty, and "@" alone yields 0..1, which makes the query empty.
     */
    private fun findMentionRange(text: CharSequence): IntRange {
        if (text.isEmpty() || text.contains("@").not()) {
            return IntRange.EMPTY
        }

        val mentionStart = text.lastIndexOf("@") // the latest occurrence of @
        if (mentionStart == 0 || text[mentionStart - 1].isWhitespace()) {
            val subSequence = text.subSequence(mentionStart, text.length).toString()
            return if (mentionRegex.matches(subSequence)) {
                IntRange(mentionStart, mentionStart + subSequence.length)
            } else {
                IntRange.EMPTY
            }
        }

        return IntRange.EMPTY
    }
}
