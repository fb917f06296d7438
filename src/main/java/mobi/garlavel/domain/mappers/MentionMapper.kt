/*
 * Copies a mention's id, user id, nick, start index and stop index field for field between the
 * stored and domain forms; null maps to null.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.comments.models.Mention
import mobi.garlavel.data.entity.MentionEntity

class MentionMapper : Mapper<MentionEntity, Mention> {
    override fun map(from: MentionEntity?): Mention? = from?.run {
        Mention(id,
                userId,
                nick,
                startIndex,
                stopIndex)
    }

    override fun mapBack(from: Mention?): MentionEntity? = from?.run {
        MentionEntity(id,
                userId,
                nick,
                startIndex,
                stopIndex)
    }
}
