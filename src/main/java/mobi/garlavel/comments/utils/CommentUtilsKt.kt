/*
 * Extension properties that pick the first attachment content of a comment that is neither abused
 * nor deleted, or null when the comment has no attachments or no item matches.
 */
@file:JvmName("CommentUtilsKt")

package mobi.garlavel.comments.utils

import mobi.garlavel.comments.models.Attachments
import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.rest.content.Comment

/**
 * Unlike visibleAttachmentContent, the item must also be content-approved, so this can be null
 * while visibleAttachmentContent is not.
 */
val Comment.approvedAttachmentContent: CommentContent?
    get() {
        return attachments
            ?.findFirstContent { !it.isAbused && !it.isDeleted() && it.isContentApproved() }
    }

val Comment.visibleAttachmentContent: CommentContent?
    get() {
        return attachments
            ?.findFirstContent { !it.isAbused && !it.isDeleted() }
    }

// Looks in the regular content first, then in the content taken from links
private fun Attachments.findFirstContent(predicate: (CommentContent) -> Boolean): CommentContent? {
    return content?.firstOrNull(predicate) ?: contentFromLinks?.firstOrNull(predicate)
}
