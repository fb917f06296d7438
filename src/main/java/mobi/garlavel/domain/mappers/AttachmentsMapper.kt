/*
 * Converts attachments between the data entity and the comments model in both directions. Content
 * lists go through GarlaVelEntityMapper item by item, and mention lists go through
 * NewMentionMapper. Items that an inner mapper turns into null are dropped, not kept as nulls, so
 * output lists can be shorter than input. A null input maps to null.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.comments.models.Attachments
import mobi.garlavel.data.entity_new.AttachmentsEntity
import mobi.garlavel.data.entity_new.mapper.GarlaVelEntityMapper
import mobi.garlavel.data.entity_new.mapper.NewMentionMapper

class AttachmentsMapper : Mapper<AttachmentsEntity, Attachments> {

    /**
     * Both content lists, direct and from links, go through this one mapper.
     */
    private val funnyMapper = GarlaVelEntityMapper()
    private val mentionMapper = NewMentionMapper()

    /**
     * Entity lists are used directly here, while the model's lists are nullable and are checked in
     * mapBack.
     */
    override fun map(from: AttachmentsEntity?): Attachments? {
        from ?: return null
        return Attachments(
            content = from.content.mapNotNull { funnyEntity -> funnyMapper.map(funnyEntity) },
            contentFromLinks = from.contentFromLinks.mapNotNull { funnyFromLinkEntity ->
                funnyMapper.map(
                    funnyFromLinkEntity
                )
            },
            mentionUser = from.mentionUser.mapNotNull { mentionEntity -> mentionMapper.map(mentionEntity) }
        )
    }

    /**
     * A null list on the model side becomes an empty list on the entity, so entities built here
     * always carry non-null lists.
     */
    override fun mapBack(from: Attachments?): AttachmentsEntity? {
        from ?: return null
        return AttachmentsEntity(
            content = from.content?.mapNotNull { garlaVel -> funnyMapper.mapBack(garlaVel) }
                ?: emptyList(),
            contentFromLinks = from.contentFromLinks?.mapNotNull { garlaVel ->
                funnyMapper.mapBack(
                    garlaVel
                )
            }
                ?: emptyList(),
            mentionUser = from.mentionUser?.mapNotNull { mention -> mentionMapper.mapBack(mention) }
                ?: emptyList()
        )
    }

}
