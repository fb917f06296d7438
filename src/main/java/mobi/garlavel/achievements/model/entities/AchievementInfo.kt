/*
 * Gson-mapped achievement progress with its type, completion count, image and optional task
 * summary.
 */
package mobi.garlavel.achievements.model.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

@DontObfuscate
data class AchievementInfo(
        @SerializedName("type_achievement")
        val typeAchievement: TypeAchievement,

        @SerializedName("complete_count")
        val completeCount: Int,

        @SerializedName("image_url")
        val imageUrl: String,

        @SerializedName("summary_task")
        val summaryTask: SummaryTask?
)

/**
 * Zero or negative counts lock the achievement. A count of 0 gives true and a count of 1 gives
 * false.
 */
val AchievementInfo.isLocked: Boolean
    get() = completeCount <= 0
