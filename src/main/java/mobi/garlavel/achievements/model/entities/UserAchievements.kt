package mobi.garlavel.achievements.model.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

/**
 * Achievements grouped by category.
 */
@DontObfuscate
data class UserAchievements(
    @SerializedName("season_started_achievements")
    val seasonStartedAchievements: List<AchievementInfo>,

    @SerializedName("season_finishing_achievements")
    val seasonFinishingAchievements: List<AchievementInfo>,

    @SerializedName("other_achievements")
    val otherAchievements: List<AchievementInfo>
)
