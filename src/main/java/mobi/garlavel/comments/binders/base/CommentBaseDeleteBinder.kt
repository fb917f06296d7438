/*
 * Maps a deleted comment's deletion_reason code to a string resource and shows it in a TextView,
 * hiding the view for comments that are not deleted. The lookup table is filled once at
 * construction and only read afterwards.
 */
package mobi.garlavel.comments.binders.base

import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.content.MyCommented
import mobi.garlavel.util.DefaultHashMap

/**
 * Implements deletion reasons of comments
 */
@FragmentScope
class CommentBaseDeleteBinder @Inject constructor() {

    /**
     * Keys are deletion_reason codes and values are string resource ids; a lookup must yield a
     * non-null id because the result goes straight to setText(Int).
     */
    private val deletionReasonTexts = DefaultHashMap<String, Int>()

    init {
        deletionReasonTexts.run {
            putAll(
                mapOf(
                    "del_content" to R.string.my_comments_reason_content_removed,
                    "del_content_creator" to R.string.my_comments_reason_comment_removed_by_content_author,
                    "del_for_abuses" to R.string.my_comments_reason_abuses,
                    "del_root_comment" to R.string.my_comments_reason_root_comment_removed,
                    "del_via_portal" to R.string.my_comments_reason_comment_removed_by_moderator,
                    "del_by_spam_filter" to R.string.my_comments_reason_removed_by_spam_filter
                )
            )
            // Any deletion_reason outside the six keys above resolves to this generic deleted
            // text.
            setDefaultValue(R.string.comments_answer_deleted)
        }
    }

    fun bindDeletedText(deletedTextView: TextView, comment: MyCommented.CommentedContent) {
        val isDeleted = comment.isDeleted
        ViewUtils.setViewVisibility(deletedTextView, isDeleted)
        // Text is set only when the view is visible; a hidden view keeps whatever text it had
        // before.
        if (isDeleted) {
            deletedTextView.setText(deletionReasonTexts[comment.deletion_reason])
        }
    }
}
