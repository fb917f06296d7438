/*
 * Holds the state of a fragment-scoped comment composer: text, mentions, attachment, Giphy item,
 * and the comments being replied to, edited or opened. Each value lives in its own
 * MutableLiveData, exposed as LiveData for observers and as plain properties for direct access.
 * init calls reset, so every instance starts empty. setCommentToEdit loads an existing comment
 * into these inputs, and addMention keeps mention offsets aligned when text is inserted.
 */
package mobi.garlavel.comments.viewmodels

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.comments.models.FunCorpGiphy
import mobi.garlavel.comments.models.ProfileLink
import mobi.garlavel.comments.utils.MentionUtils
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.content.Comment

@FragmentScope
class CommentsManager @Inject constructor() {

    private val attachmentContentLiveData: MutableLiveData<CommentContent?> = MutableLiveData()

    private val giphyMediaLiveData: MutableLiveData<FunCorpGiphy?> = MutableLiveData()

    private val textLiveData: MutableLiveData<String?> = MutableLiveData()

    private val mentionsLiveData: MutableLiveData<List<ProfileLink>?> = MutableLiveData()

    private val commentToReplyLiveData: MutableLiveData<Comment?> = MutableLiveData()

    private val openedCommentLiveData: MutableLiveData<Comment?> = MutableLiveData()

    private val commentToEditLiveData: MutableLiveData<Comment?> = MutableLiveData()

    @get:JvmName("getCommentToReplyData")
    val commentToReplyData: LiveData<Comment?>
        get() = commentToReplyLiveData

    @get:JvmName("getCommentToEditData")
    val commentToEditData: LiveData<Comment?>
        get() = commentToEditLiveData

    @get:JvmName("getTextData")
    val textData: LiveData<String?>
        get() = textLiveData

    @get:JvmName("getAttachmentContentData")
    val attachmentContentData: LiveData<CommentContent?>
        get() = attachmentContentLiveData

    @get:JvmName("getOpenedCommentData")
    val openedCommentData: LiveData<Comment?>
        get() = openedCommentLiveData

    fun getGiphyMedia(): LiveData<FunCorpGiphy?> = giphyMediaLiveData

    fun setGiphyMedia(giphy: FunCorpGiphy?) {
        giphyMediaLiveData.value = giphy
    }

    /**
     * When both are set, the comment being edited takes precedence over the one being replied to.
     */
    val activeComment: Comment?
        get() = commentToEditLiveData.value ?: commentToReplyLiveData.value

    init {
        reset()
    }

    fun reset() {
        attachmentContentLiveData.value = null
        giphyMediaLiveData.value = null
        // Mentions reset to an empty list rather than null, so addMention starts from no mentions.
        // setCommentToEdit can still leave the value null later.
        mentionsLiveData.value = ArrayList(MENTIONS_COUNT)
        textLiveData.value = null
        commentToReplyLiveData.value = null
        openedCommentLiveData.value = null
        commentToEditLiveData.value = null
    }

    @JvmOverloads
    fun setCommentToEdit(comment: Comment?, shouldClearInput: Boolean = true) {
        // This is true only when the comment, its attachments and its mentionUser list are all
        // non-null; a missing link anywhere gives false.
        val isSetTextSuccessful = comment?.run {
            attachments?.run {
                // This is set before mentionUser is checked, so the attachment is replaced even
                // when the text ends up not being loaded.
                attachmentContentLiveData.value = content?.firstOrNull { !it.isDeleted() && !it.isAbused && it.isContentApproved() }

                mentionUser?.let {
                    // comment.text must be non-null here or the !! throws. The text is posted, so
                    // observers receive it after the mentions, which are set at once.
                    mentionsLiveData.value = MentionUtils.convertTo(comment.text!!, it)
                    textLiveData.postValue(comment.text)
                    true
                } ?: false
            } ?: false
        } ?: false

        // With shouldClearInput false, a failed load keeps the previous text and mentions,
        // although the attachment may already have been overwritten above.
        if (!isSetTextSuccessful && shouldClearInput) {
            attachmentContentLiveData.value = null
            mentionsLiveData.value = null
            textLiveData.postValue(null)
        }
        // Because this is posted rather than set, commentToEdit still returns the old value until
        // the main thread handles the post.
        commentToEditLiveData.postValue(comment)
    }

    var attachmentContent: CommentContent?
        get() {
            return attachmentContentLiveData.value
        }
        set(attachmentContent) {
            attachmentContentLiveData.value = attachmentContent
        }

    val commentToEdit: Comment?
        get() {
            return commentToEditLiveData.value
        }

    var mentions: List<ProfileLink>?
        get() {
            return mentionsLiveData.value
        }
        set(mentions) {
            mentionsLiveData.value = mentions
        }

    var commentToReply: Comment?
        get() {
            return commentToReplyLiveData.value
        }
        set(commentToReply) {
            commentToReplyLiveData.value = commentToReply
        }

    var openedComment: Comment?
        get() {
            return openedCommentLiveData.value
        }
        set(openedComment) {
            openedCommentLiveData.value = openedComment
        }

    var text: String?
        get() {
            return textLiveData.value
        }
        set(text) {
            // Identical text, compared null-safely, is skipped so that observers get no
            // notification for an unchanged value.
            if (TextUtils.equals(text, textLiveData.value)) {
                return
            }

            textLiveData.value = text
        }

    /**
     * Copies the current list, adds the new mention and sorts by start. It then shifts every
     * mention that starts at or after fromPosition, including the new one if its start qualifies.
     */
    fun addMention(mention: ProfileLink, fromPosition: Int, length: Int) {
        val mentions: MutableList<ProfileLink> = ArrayList<ProfileLink>()
        mentionsLiveData.value?.let { mentions.addAll(it) }
        mentions.add(mention)
        if (mentions.size > 1) {
            mentions.sortBy { it.start }
        }

        shiftMentions(mentions, fromPosition, length)
    }

    // Moves the mentions starting at or after fromPosition by length characters
    private fun shiftMentions(mentionsList: List<ProfileLink>, fromPosition: Int, length: Int) {
        val newMentions = ArrayList<ProfileLink>(MENTIONS_COUNT)
        for (mention in mentionsList) {
            // Example: with fromPosition 4 and length 6, a mention at 10..15 moves to 16..21,
            // while one at 0..3 stays where it is.
            if (mention.start >= fromPosition) {
                newMentions.add(ProfileLink(mention.url, mention.start + length, mention.end + length, mention.user))
            } else {
                newMentions.add(mention)
            }
        }
        mentions = newMentions
    }

    companion object {
        /**
         * This is used only as the initial capacity of the mention lists, not as a limit on how
         * many mentions are stored.
         */
        const val MENTIONS_COUNT = 3
    }
}
