/*
 * Gson-mapped rating entry that pairs its own id with a nested Level.
 */
package mobi.garlavel.achievements.model.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

@DontObfuscate
data class LevelRating(
        @SerializedName("id")
        val id: String,

        @SerializedName("level")
        val level: Level
)
