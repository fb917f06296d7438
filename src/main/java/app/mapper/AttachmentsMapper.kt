/*
 * Translates comment attachments between AttachmentsEntity and Attachments in both directions,
 * list by list. Content and link content go through CommentContentConverter one element at a time,
 * and mentions go through the MentionMapper held by this instance.
 */
package app.mapper

import app.comments.CommentContentConverter
import app.convert.Converter
import app.entity.AttachmentsEntity
import mobi.garlavel.comments.models.Attachments

class AttachmentsMapper: Converter<AttachmentsEntity, Attachments?> {
    private val mentionMapper: MentionMapper = MentionMapper()

    /**
     * A null list stays null rather than becoming empty, and content lists keep their length.
     * Mentions that map to null are dropped by mapNotNull, so the mention list can come out
     * shorter.
     */
    override fun convert(from: AttachmentsEntity?): Attachments? {
        return if (from == null) {
            null
        } else Attachments(
            from.content?.map { CommentContentConverter.convert(it) },
            from.contentFromLinks?.map { CommentContentConverter.convert(it) },
            from.mentionUser?.mapNotNull { mentionMapper.convert(it) }
        )
    }

    override fun reverse(from: Attachments?): AttachmentsEntity? {
        return from?.let { attachments ->
            AttachmentsEntity(
                content = attachments.content?.map { CommentContentConverter.reverse(it) },
                contentFromLinks = attachments.contentFromLinks?.map { CommentContentConverter.reverse(it) },
                mentionUser = attachments.mentionUser?.mapNotNull { mentionMapper.reverse(it) }
            )
        }
    }
}
