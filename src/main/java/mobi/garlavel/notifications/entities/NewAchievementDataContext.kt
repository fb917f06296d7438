/*
 * Gson payload for a new-achievement push, carrying the achievement id or null.
 */
package mobi.garlavel.notifications.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

@DontObfuscate
data class NewAchievementDataContext(
    @SerializedName("achievementId")
    val achievementId: String?,
)
