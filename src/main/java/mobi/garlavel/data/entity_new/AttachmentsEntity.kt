/*
 * Holds a comment's attached content, link-derived content and user mentions, and every list may
 * be null.
 */
package mobi.garlavel.data.entity_new

import mobi.garlavel.comments.entities.CommentContentEntity

data class AttachmentsEntity (
    var content: List<CommentContentEntity>? = null,
    var contentFromLinks: List<CommentContentEntity>? = null,
    var mentionUser: List<MentionEntity>? = null
)
