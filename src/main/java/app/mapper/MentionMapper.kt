/*
 * Copies the five mention fields (id, userId, nick, startIndex, stopIndex) unchanged between the
 * stored entity and the comments model in both directions. Null input gives null, and a new object
 * is built each time.
 */
package app.mapper

import app.convert.Converter
import app.entity.MentionEntity
import mobi.garlavel.comments.models.Mention

class MentionMapper : Converter<MentionEntity?, Mention?> {

    override fun convert(from: MentionEntity?): Mention? = from?.let {
        Mention(
                id = from.id,
                userId = from.userId,
                nick = from.nick,
                startIndex = from.startIndex,
                stopIndex = from.stopIndex
        )
    }

    override fun reverse(from: Mention?): MentionEntity? = from?.let {
        MentionEntity(
                id = from.id,
                userId = from.userId,
                nick = from.nick,
                startIndex = from.startIndex,
                stopIndex = from.stopIndex
        )
    }
}
