/*
 * Converts comment attachments between the stored entity and the Attachments model. Each content
 * item and each link-derived content item goes through CommentContentConverter, and each mentioned
 * user goes through NewMentionMapper; a null list stays null rather than becoming empty.
 */
package mobi.garlavel.data.entity_new.mapper

import app.comments.CommentContentConverter
import mobi.garlavel.comments.models.Attachments
import mobi.garlavel.data.entity_new.AttachmentsEntity
import mobi.garlavel.domain.mappers.Mapper

class AttachmentsNewMapper : Mapper<AttachmentsEntity, Attachments> {

    /**
     * One mention mapper instance is shared by every map and mapBack call on this mapper.
     */
    private val mentionMapper = NewMentionMapper()

    override fun map(from: AttachmentsEntity?): Attachments? {
        return if (from != null) {
            // Content lists keep one entry per element, but mapNotNull drops mentions that map to
            // null, so the mention list can come out shorter.
            Attachments(
                from.content?.map { CommentContentConverter.convert(it) },
                from.contentFromLinks?.map { CommentContentConverter.convert(it) },
                from.mentionUser?.mapNotNull { mentionMapper.map(it) }
            )
        } else {
            null
        }
    }

    override fun mapBack(from: Attachments?): AttachmentsEntity? {
        return if (from != null) {
            AttachmentsEntity(
                from.content?.map { CommentContentConverter.reverse(it) },
                from.contentFromLinks?.map { CommentContentConverter.reverse(it) },
                from.mentionUser?.mapNotNull { mentionMapper.mapBack(it) }
            )
        } else {
            null
        }
    }

}
