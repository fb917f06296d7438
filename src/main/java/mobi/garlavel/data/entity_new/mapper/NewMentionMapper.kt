/*
 * Copies a mention's id, user id, nick, start index and stop index between the stored entity and
 * the comments model, passing them by position to each constructor, so a change in either
 * constructor's parameter order would swap values.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.comments.models.Mention
import mobi.garlavel.data.entity_new.MentionEntity
import mobi.garlavel.domain.mappers.Mapper

class NewMentionMapper: Mapper<MentionEntity, Mention> {

    override fun map(from: MentionEntity?): Mention? {
        return from?.let {
            Mention(it.id, it.userId, it.nick, it.startIndex, it.stopIndex)
        }
    }

    override fun mapBack(from: Mention?): MentionEntity? {
        return from?.let {
            MentionEntity(it.id, it.userId, it.nick, it.startIndex, it.stopIndex)
        }
    }
}
