package commentinput

import android.text.TextUtils
import androidx.lifecycle.e0_2
import androidx.lifecycle.h0_2
import app.comments2.UserLinkSpan
import app.util.comparison.NaturalOrdering
import comments.util.MentionParser
import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.rest.content.Comment

class CommentInputViewModel {
    private val content = h0_2<CommentContent>()
    private val inputText = h0_2<String?>()
    private val mentions = h0_2<List<UserLinkSpan>?>()
    private val replyComment = h0_2<Comment>()
    private val editComment = h0_2<Comment>()
    private val comment = h0_2<Comment>()

    init {
        // Starts with an empty mentions list rather than null, so addMention always has a base
        // list.
        reset()
    }

    fun addMention(
        mention: UserLinkSpan,
        fromPosition: Int,
        length: Int
    ) {
        // Mentions are copied so that the list already held is never changed in place.
        val mentionsList: MutableList<UserLinkSpan> =
            ArrayList()
        mentions.f()?.let {
            mentionsList.addAll(it)
        }
        mentionsList.add(mention)
        if (mentionsList.size > 1) {
            mentionsList.sortWith(MentionPositionComparator())
        }
        // Every mention starting at or past fromPosition moves by length. For example, 10–15
        // becomes 14–19 for an insert at 5 of length 4. This includes the new mention when its
        // start is at or past fromPosition.
        shiftMentions(mentionsList, fromPosition, length)
    }

    private fun shiftMentions(
        mentionsList: MutableList<UserLinkSpan>,
        startPosition: Int,
        length: Int
    ) {
        val newMentions = ArrayList<UserLinkSpan>(3)
        for (oldMentions in mentionsList) {
            // Mentions before the insertion point are kept as the same objects, and shifted ones
            // are rebuilt.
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
     * An edited comment takes precedence over the reply target.
     */
    val activeComment: Comment?
        get() = comment.f() ?: replyComment.f()

    fun getContent(): CommentContent? = content.f()

    fun getContentLiveData(): e0_2<CommentContent> = content

    fun getComment(): Comment? = comment.f()

    fun getCommentLiveData(): e0_2<Comment> = comment

    fun getReplyComment(): Comment? = replyComment.f()

    fun getReplyCommentLiveData(): e0_2<Comment> = replyComment

    fun getMentions(): List<UserLinkSpan>? = mentions.f()

    fun getEditComment(): Comment? = editComment.f()

    fun getEditCommentLiveData(): e0_2<Comment> = editComment

    fun getInputText(): String? = inputText.f()

    fun getInputTextLiveData(): e0_2<String?> = inputText

    fun reset() {
        content.p(null)
        mentions.p(ArrayList(3))
        inputText.p(null)
        replyComment.p(null)
        editComment.p(null)
        comment.p(null)
    }

    fun setContent(content: CommentContent?) {
        this.content.p(content)
    }

    fun setComment(comment: Comment?) {
        updateComment(comment, true)
    }

    fun updateComment(
        comment: Comment?,
        shouldClearInput: Boolean = true
    ) {
        var hasContent = false
        comment?.attachments?.let { attachments ->
            val approvedContent = attachments.content
                ?.firstOrNull { !it.isDeleted && !it.isAbused && it.isContentApproved }
            content.p(approvedContent)

            attachments.mentionUser?.let { mentionUser ->
                mentions.p(
                    MentionParser.parseMentions(
                        comment.text!!, mentionUser
                    )
                )
                inputText.n(comment.text)
                // Only mention users mark the comment as having content. Content alone falls
                // through to the clearing step.
                hasContent = true
            }
        }

        if (hasContent) {
            this.comment.n(comment)
            return
        }

        // When shouldClearInput is false, prior mentions and input stay, and content is whatever
        // was set above.
        if (shouldClearInput) {
            content.p(null)
            mentions.p(null)
            inputText.n(null)
        }
        this.comment.n(comment)
    }

    fun setReplyComment(comment: Comment?) {
        replyComment.p(comment)
    }

    fun setMentions(mentions: List<UserLinkSpan>?) {
        this.mentions.p(mentions)
    }

    fun setEditComment(comment: Comment?) {
        editComment.p(comment)
    }

    fun setInputText(text: String?) {
        // Equal text, including both null, skips the update.
        if (TextUtils.equals(text, inputText.f())) {
            return
        }
        inputText.p(text)
    }

    class MentionPositionComparator : Comparator<UserLinkSpan> {
        override fun compare(
            leftMention: UserLinkSpan,
            rightMention: UserLinkSpan
        ): Int {
            // Ordered by start offset only. The sort is stable, so equal starts keep their
            // insertion order.
            return NaturalOrdering.compare(leftMention.start, rightMention.start)
        }
    }

    companion object
}
