package cyrara

/**
 * Immutable user snapshot: id, avatar URL, nick, an integer field and an optional badge.
 */
data class UserInfoInterop(
    val uid: String,
    val avatarUrl: String,
    val nick: String,
    val garviVo: Int,
    val badge: BadgeData?
)
