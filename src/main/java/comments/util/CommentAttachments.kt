/*
 * Finds a comment's first attachment content that passes a filter. Approved content must be not
 * abused, not deleted and approved; visible content only needs to be not abused and not deleted.
 */
package comments.util

import mobi.garlavel.comments.models.Attachments
import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.rest.content.Comment

fun Comment.findApprovedContent(): CommentContent? {
    return attachments?.findContentIn(CommentContent::isApprovedContent)
}

private fun CommentContent.isApprovedContent(): Boolean {
    return !isAbused
            && !isDeleted()
            && isContentApproved()
}

private fun Attachments.findContentIn(predicate: (CommentContent) -> Boolean): CommentContent? {
    // The link-derived list is searched only when the content list is null or has no match; null
    // attachments give null.
    return content?.firstOrNull(predicate)
            ?: contentFromLinks?.firstOrNull(predicate)
}

fun Comment.findVisibleContent(): CommentContent? =
    attachments?.findContentIn(::isVisibleContent)

private fun isVisibleContent(content: CommentContent): Boolean {
    return !content.isAbused && !content.isDeleted()
}
