/*
 * Room row for a user as listed under one content item. The key is uid plus contentId, so the same
 * user is stored once per content, and contentId is indexed for the UsersFeedEntity join. A null
 * photo leaves its embedded columns null.
 */
package mobi.garlavel.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import mobi.garlavel.data.entity_new.UserPhotoEntity

@Entity(primaryKeys = ["uid", "contentId"])
data class UserInfoEntity(
    var uid: String,
    val nick: String?,
    @Embedded
    val photo: UserPhotoEntity?,
    val coverUrl: String?,
    val bgColor: String?,
    val isBanned: Boolean,
    val isDeleted: Boolean,
    val isVerified: Boolean,
    val isInSubscriptions: Boolean,
    val isInSubscribers: Boolean,
    val subscriptionsCount: Int,
    val totalPosts: Int,
    val totalSmiles: Long,
    val phone: String?,
    val isModerator: Boolean,
    val isGarlaVelTeamMember: Boolean,
    val haveUnnotifiedBans: Boolean,
    @ColumnInfo(index = true)
    val contentId: String,
    val garviVo: String? = null,
    val subscribersCount: Int = 0
)
