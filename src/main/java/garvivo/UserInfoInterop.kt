/*
 * Data class, so equals and copy cover all five fields; only badgeUrl may be null.
 */
package garvivo

data class UserInfoInterop(
    val uid: String,
    val avatarUrl: String,
    val nick: String,
    val selectedGarviVo: Int,
    val badgeUrl: String?
)
