/*
 * Copies every field of a stored news entity to a REST News and back. Nested users, content and
 * comments go through their own mappers, and mentions are rebuilt one by one.
 */
package app.convert

import app.entity.MentionEntity
import app.mapper.CommentMapper
import app.mapper.GarlaVelWithUserMapper
import app.mapper.UserEntityMapper
import app.news.NewsEntity
import mobi.garlavel.comments.models.Mention
import mobi.garlavel.rest.content.News

class NewsMapper : Converter<NewsEntity, News> {
    private val userMapper = UserEntityMapper()
    private val contentMapper = GarlaVelWithUserMapper()
    private val commentMapper = CommentMapper()

    /**
     * Returns null for null input. A null smiles or countActiveStrike becomes 0, so the REST
     * object always holds a number for these two fields.
     */
    override fun convert(from: NewsEntity?): News? {
        if (from == null) return null
        return News().also { news ->
            news.type = from.type
            news.date = from.date
            news.date_until = from.date_until
            news.user = userMapper.toRest(from.userEntity)
            news.content = contentMapper.toRest(from.content)
            news.mention_content = contentMapper.toRest(from.mention_content)
            news.comment = commentMapper.toRest(from.comment)
            news.reply = commentMapper.toRest(from.reply)
            news.text = from.text
            news.title = from.title
            news.url = from.url
            news.smiles = from.smiles ?: 0
            news.banId = from.banId
            news.banType = from.banType
            news.strikeId = from.strikeId
            news.countActiveStrike = from.countActiveStrike ?: 0
            news.purchaseType = from.purchaseType
            news.expiredAt = from.expiredAt
            news.imageUrl = from.imageUrl
            // Each mention keeps its id, user, nick and start and stop indexes, which mark where
            // the mention sits in the text.
            news.mention_users = from.mentionUsers.map {
                Mention(
                    it.id,
                    it.userId,
                    it.nick,
                    it.startIndex,
                    it.stopIndex
                )
            }
        }
    }

    /**
     * Numeric fields are copied as they are, with no default, so a null smiles stays null here,
     * unlike in convert. A null mention list becomes an empty list through orEmpty.
     */
    override fun reverse(from: News?): NewsEntity? {
        if (from == null) return null
        return NewsEntity(
            type = from.type,
            date = from.date,
            date_until = from.date_until,
            userEntity = userMapper.toEntity(from.user),
            content = contentMapper.toEntity(from.content),
            mention_content = contentMapper.toEntity(from.mention_content),
            comment = commentMapper.toEntity(from.comment),
            reply = commentMapper.toEntity(from.reply),
            text = from.text,
            title = from.title,
            url = from.url,
            smiles = from.smiles,
            banId = from.banId,
            banType = from.banType,
            strikeId = from.strikeId,
            countActiveStrike = from.countActiveStrike,
            purchaseType = from.purchaseType,
            expiredAt = from.expiredAt,
            imageUrl = from.imageUrl,
            mentionUsers = from.mention_users?.map {
                MentionEntity(
                    id = it.id,
                    userId = it.userId,
                    nick = it.nick,
                    startIndex = it.startIndex,
                    stopIndex = it.stopIndex
                )
            }.orEmpty()
        )
    }
}
