/*
 * Shows or hides the deleted label for one of the user's commented items and, when it is shown,
 * picks its text from the deletion reason code.
 */
package comment.binders

import android.widget.TextView
import androidx.core.view.isVisible
import app.util6.DefaultValueMap
import com.americasbestpics.R
import mobi.garlavel.rest.content.MyCommented

class DeletedCommentBinder {

    /**
     * Six known reason codes map to string resources; R.string.comments_answer_deleted is
     * registered as this map's default value.
     */
    private val reasonResources = DefaultValueMap<String, Int>()

    init {
        with(reasonResources) {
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
            setDefaultValue(R.string.comments_answer_deleted)
        }
    }

    /**
     * Visibility always follows isDeleted, but text is set only when deleted, so a hidden label
     * keeps whatever text it had before.
     */
    fun bindDeleted(deletedTextView: TextView, comment: MyCommented.CommentedContent) {
        val deleted = comment.isDeleted
        deletedTextView.isVisible = deleted
        if (deleted) {
            deletedTextView.setText(reasonResources[comment.deletion_reason])
        }
    }
}
