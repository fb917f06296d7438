/*
 * Top-level JSON wrapper whose "rating_level" key holds a LevelRating.
 */
package mobi.garlavel.achievements.model.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

@DontObfuscate
data class LevelRatingResponse(
        @SerializedName("rating_level")
        val level: LevelRating
)
