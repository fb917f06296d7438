/*
 * Separator and fade flags for a deleted comment, with data class equality and copy.
 */
package mobi.garlavel.comments.holders.params

data class DeletedCommentHolderParams(
        val needSeparator: Boolean,
        val needReplySeparator: Boolean,
        val needFade: Boolean
)
