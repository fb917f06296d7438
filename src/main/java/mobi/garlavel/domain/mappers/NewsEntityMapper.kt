/*
 * Converts between the stored NewsEntity and the REST News model field by field. Users, content
 * objects and comments are delegated to their own mappers, while scalar fields are copied
 * directly. Mentions are rebuilt as Mention or MentionEntity with the same five values in the same
 * order. The two directions are not exact inverses, because map replaces null counts with 0 and
 * mapBack keeps whatever the News object holds.
 */
package mobi.garlavel.domain.mappers

import javax.inject.Inject

import mobi.garlavel.comments.models.Mention
import mobi.garlavel.data.entity.NewsEntity
import mobi.garlavel.data.entity_new.MentionEntity
import mobi.garlavel.data.entity_new.mapper.CommentMapper
import mobi.garlavel.data.entity_new.mapper.GarlaVelEntityMapper
import mobi.garlavel.data.entity_new.mapper.UserEntityMapper
import mobi.garlavel.rest.content.News

class NewsEntityMapper @Inject constructor() : Mapper<NewsEntity, News> {

    private val userEntityMapper = UserEntityMapper()
    private val garlaVelEntityWithUserMapper = GarlaVelEntityMapper()
    private val commentMapper = CommentMapper()

    /**
     * The expression body makes the return type News?, which is null only when the input is null.
     */
    override fun map(from: NewsEntity?) =
        from?.let { source ->
            News().apply {
                type = source.type
                date = source.date
                date_until = source.date_until
                user = userEntityMapper.map(source.userEntity)
                content = garlaVelEntityWithUserMapper.map(source.content)
                mention_content = garlaVelEntityWithUserMapper.map(source.mention_content)
                comment = commentMapper.map(source.comment)
                reply = commentMapper.map(source.reply)
                text = source.text
                title = source.title
                url = source.url
                // smiles and countActiveStrike default to 0 on the way out; mapBack writes them
                // back unchanged, so a stored null becomes a stored 0 after a round trip.
                smiles = source.smiles ?: 0
                banId = source.banId
                banType = source.banType
                strikeId = source.strikeId
                countActiveStrike = source.countActiveStrike ?: 0
                purchaseType = source.purchaseType
                expiredAt = source.expiredAt
                imageUrl = source.imageUrl
                // Each mention keeps its id, userId, nick and start and stop indexes; the indexes
                // are copied, not recomputed against text.
                mention_users = source.mentionUsers.map { entity ->
                    Mention(entity.id, entity.userId, entity.nick, entity.startIndex, entity.stopIndex)
                }
            }
        }

    /**
     * The result is NewsEntity?, which is null only when the input is null.
     */
    override fun mapBack(from: News?) =
        from?.let { source ->
            NewsEntity(
                type = source.type,
                date = source.date,
                date_until = source.date_until,
                userEntity = userEntityMapper.mapBack(source.user),
                content = garlaVelEntityWithUserMapper.mapBack(source.content),
                mention_content = garlaVelEntityWithUserMapper.mapBack(source.mention_content),
                comment = commentMapper.mapBack(source.comment),
                reply = commentMapper.mapBack(source.reply),
                text = source.text,
                title = source.title,
                url = source.url,
                smiles = source.smiles,
                banId = source.banId,
                banType = source.banType,
                strikeId = source.strikeId,
                countActiveStrike = source.countActiveStrike,
                purchaseType = source.purchaseType,
                expiredAt = source.expiredAt,
                imageUrl = source.imageUrl,
                mentionUsers = source.mention_users?.map { mention ->
                    MentionEntity(mention.id, mention.userId, mention.nick, mention.startIndex, mention.stopIndex)
                } ?: listOf()
            )
        }
}
