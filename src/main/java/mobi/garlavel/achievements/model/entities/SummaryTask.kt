/*
 * Holds one task's progress, read by Gson from the JSON keys count, max_count and is_complete.
 */
package mobi.garlavel.achievements.model.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

@DontObfuscate
data class SummaryTask(
    @SerializedName("count") val progress: Int,
    @SerializedName("max_count") val maxProgress: Int,
    @SerializedName("is_complete") val isComplete: Boolean
)
