/*
 * Describes one achievement type as read by Gson from JSON, with its display texts, two image
 * URLs, reward points, a nullable season and its list of tasks under type_tasks.
 */
package mobi.garlavel.achievements.model.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

/**
 * The start_at and stop_at values are read into Long fields, and period and status are kept as raw
 * strings; nothing in this class parses or checks them.
 */
@DontObfuscate
data class TypeAchievement(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("action_text") val actionText: String,
    @SerializedName("start_at") val startAtSec: Long,
    @SerializedName("stop_at") val stopAtSec: Long,
    @SerializedName("period") val period: String,
    @SerializedName("status") val status: String,
    @SerializedName("reward_points") val rewardPoints: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("image_lock_url") val imageLockUrl: String,
    @SerializedName("complete_text") val completeText: String,
    @SerializedName("complete_description") val completeDescription: String,
    @SerializedName("season") val season: Season?,
    @SerializedName("type_tasks") val typeTasks: List<TypeTask>
)
