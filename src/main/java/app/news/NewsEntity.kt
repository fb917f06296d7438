/*
 * Immutable value holding one news feed item: its type string, timestamps and optional related
 * user, content, comment, ban, strike, purchase and mention details.
 */
package app.news

import app.entity.CommentEntity
import app.entity.MentionEntity
import mobi.garlavel.data.entity_new.GarlaVelWithUserEntity
import mobi.garlavel.data.entity_new.UserEntity

/**
 * Only type, date, date_until, expiredAt and mentionUsers are non-null; every other field may be
 * null and must be checked before use.
 */
data class NewsEntity(
    val type: String,
    val date: Long,
    val date_until: Long,
    val userEntity: UserEntity?,
    val content: GarlaVelWithUserEntity?,
    val mention_content: GarlaVelWithUserEntity?,
    val comment: CommentEntity?,
    val reply: CommentEntity?,
    val text: String?,
    val title: String?,
    val url: String?,
    val smiles: Int?,
    val banId: String?,
    val banType: String?,
    val strikeId: String?,
    val countActiveStrike: Int?,
    val purchaseType: String?,
    val expiredAt: Long,
    val imageUrl: String?,
    val mentionUsers: List<MentionEntity>
)
