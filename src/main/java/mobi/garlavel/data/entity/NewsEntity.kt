/*
 * Holds one news item: a type and dates that must always be given, plus optional user, content,
 * comment, ban, strike, purchase and mention data.
 */
package mobi.garlavel.data.entity

import mobi.garlavel.data.entity_new.CommentEntity
import mobi.garlavel.data.entity_new.GarlaVelWithUserEntity
import mobi.garlavel.data.entity_new.MentionEntity
import mobi.garlavel.data.entity_new.UserEntity

/**
 * Nullable fields default to null and can be left out, but type, date, date_until, expiredAt and
 * mentionUsers must always be passed.
 */
data class NewsEntity(
    val type: String,
    val date: Long,
    val date_until: Long,
    val userEntity: UserEntity? = null,
    val content: GarlaVelWithUserEntity? = null,
    val mention_content: GarlaVelWithUserEntity? = null,
    val comment: CommentEntity? = null,
    val reply: CommentEntity? = null,
    val text: String? = null,
    val title: String? = null,
    val url: String? = null,
    val smiles: Int? = null,
    val banId: String? = null,
    val banType: String? = null,
    val strikeId: String? = null,
    val countActiveStrike: Int? = null,
    val purchaseType: String? = null,
    val expiredAt: Long,
    val imageUrl: String? = null,
    val mentionUsers: List<MentionEntity>
)
