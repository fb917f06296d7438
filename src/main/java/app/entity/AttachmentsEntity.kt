/*
 * Holds a comment's optional content lists, link-derived content and mentions; any may be null.
 */
package app.entity

import mobi.garlavel.comments.entities.CommentContentEntity

data class AttachmentsEntity(
    val content: List<CommentContentEntity>? = null,
    val contentFromLinks: List<CommentContentEntity>? = null,
    val mentionUser: List<MentionEntity>? = null)
