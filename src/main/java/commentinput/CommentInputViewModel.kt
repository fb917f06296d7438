/*
 * Holds the state of the comment input in LiveData holders: attached content, text, mention spans,
 * and the comment being replied to, edited or loaded. Observers use the LiveData getters, and
 * callers read current values through the plain properties. updateComment fills content, mentions
 * and text from an existing comment. addMention inserts a span and moves later spans by the
 * inserted length. Some updates use postValue, so text and comment arrive on the main thread after
 * the setValue calls made in the same step.
 */
package commentinput

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.comments2.UserLinkSpan
import app.util.comparison.NaturalOrdering
import comments.util.MentionParser
import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.rest.content.Comment

class CommentInputViewModel {
    private val contentData = MutableLiveData<CommentContent>()
    private val inputTextData = MutableLiveData<String?>()
    private val mentionsData = MutableLiveData<List<UserLinkSpan>?>()
    private val replyCommentData = MutableLiveData<Comment>()
    private val editCommentData = MutableLiveData<Comment>()
    private val commentData = MutableLiveData<Comment>()

    /**
     * Starts with an empty mention list rather than null, the same state reset produces.
     */
    init {
        reset()
    }

    /**
     * Copies the current mentions, adds the new one and sorts by start, then moves spans at or
     * after fromPosition right by length.
     */
    fun addMention(
        mention: UserLinkSpan,
        fromPosition: Int,
        length: Int
    ) {
        val mentionsList: MutableList<UserLinkSpan> =
            ArrayList()
        mentionsData.value?.let {
            mentionsList.addAll(it)
        }
        mentionsList.add(mention)
        if (mentionsList.size > 1) {
            mentionsList.sortWith(MentionPositionComparator())
        }
        shiftMentions(mentionsList, fromPosition, length)
    }

    private fun shiftMentions(
        mentionsList: MutableList<UserLinkSpan>,
        startPosition: Int,
        length: Int
    ) {
        val newMentions = ArrayList<UserLinkSpan>(3)
        for (oldMentions in mentionsList) {
            // Example: a span from 10 to 15, with startPosition 8 and length 4, becomes 14 to 18.
            // Spans starting before 8 are kept as they are.
            val span = if (oldMentions.start >= startPosition) {
                UserLinkSpan(
                    oldMentions.url,
                    oldMentions.start + length,
                    oldMentions.end + length,
                    oldMentions.user
                )
            } else {
                oldMentions
            }
            newMentions.add(span)
        }
        setMentions(newMentions)
    }

    /**
     * The loaded comment takes priority; the reply target is used only when no comment is set.
     */
    val activeComment: Comment?
        get() = commentData.value ?: replyCommentData.value

    val content: CommentContent?
        get() = contentData.value

    val contentLiveData: LiveData<CommentContent>
        get() = contentData

    val comment: Comment?
        get() = commentData.value

    val commentLiveData: LiveData<Comment>
        get() = commentData

    var replyComment: Comment?
        get() = replyCommentData.value
        set(comment) {
            replyCommentData.setValue(comment)
        }

    val replyCommentLiveData: LiveData<Comment>
        get() = replyCommentData

    val mentions: List<UserLinkSpan>?
        get() = mentionsData.value

    val editComment: Comment?
        get() = editCommentData.value

    val editCommentLiveData: LiveData<Comment>
        get() = editCommentData

    val inputText: String?
        get() = inputTextData.value

    val inputTextLiveData: LiveData<String?>
        get() = inputTextData

    /**
     * Mentions become an empty list here, while a clearing updateComment sets them to null.
     * Readers must handle both.
     */
    fun reset() {
        contentData.setValue(null)
        mentionsData.setValue(ArrayList(3))
        inputTextData.setValue(null)
        replyCommentData.setValue(null)
        editCommentData.setValue(null)
        commentData.setValue(null)
    }

    fun setContent(content: CommentContent?) {
        contentData.setValue(content)
    }

    fun setComment(comment: Comment?) {
        updateComment(comment, true)
    }

    /**
     * Content, mentions and text are taken from the comment only when its attachments contain
     * mention users. In that case comment.text must be non-null, since it is passed with !!. The
     * first attachment content that is not deleted, not abused and approved becomes the content.
     * When there are no mention users and shouldClearInput is true, content, mentions and text are
     * cleared, including content set just above.
     */
    fun updateComment(
        comment: Comment?,
        shouldClearInput: Boolean = true
    ) {
        var hasContent = false
        comment?.attachments?.let { attachments ->
            val approvedContent = attachments.content
                ?.firstOrNull { !it.isDeleted() && !it.isAbused && it.isContentApproved() }
            contentData.setValue(approvedContent)

            attachments.mentionUser?.let { mentionUser ->
                mentionsData.setValue(
                    MentionParser.parseMentions(
                        comment.text!!, mentionUser
                    )
                )
                inputTextData.postValue(comment.text)
                hasContent = true
            }
        }

        if (hasContent) {
            commentData.postValue(comment)
            return
        }

        if (shouldClearInput) {
            contentData.setValue(null)
            mentionsData.setValue(null)
            inputTextData.postValue(null)
        }
        commentData.postValue(comment)
    }

    /**
     * Replaces the whole list; shiftMentions passes a newly built list here.
     */
    fun setMentions(mentions: List<UserLinkSpan>?) {
        mentionsData.setValue(mentions)
    }

    fun setEditComment(comment: Comment?) {
        editCommentData.setValue(comment)
    }

    /**
     * Equal text, including two nulls, is skipped so observers get no repeated update.
     */
    fun setInputText(text: String?) {
        if (TextUtils.equals(text, inputTextData.value)) {
            return
        }
        inputTextData.setValue(text)
    }

    /**
     * Orders mentions by start position only; spans with equal starts compare as equal.
     */
    class MentionPositionComparator : Comparator<UserLinkSpan> {
        override fun compare(
            leftMention: UserLinkSpan,
            rightMention: UserLinkSpan
        ): Int {
            return NaturalOrdering.compareValues(leftMention.start, rightMention.start)
        }
    }

    companion object
}
