/*
 * Wraps a single Achievement read by Gson from the JSON key achievement.
 */
package mobi.garlavel.achievements.model.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

@DontObfuscate
data class UserAchievement(
    @SerializedName("achievement") val achievement: Achievement
)
