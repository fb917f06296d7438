/*
 * A Parcelable user rating read from JSON. Gson maps the snake_case keys to the points, the
 * current, next and max levels, and the show flag.
 */
package mobi.garlavel.achievements.model.entities

import android.os.Parcelable

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@DontObfuscate
@Parcelize
data class UserRating(
        @SerializedName("points")
        val points: Int,

        @SerializedName("current_level")
        val currentLevel: Level,

        @SerializedName("next_level")
        val nextLevel: Level,

        @SerializedName("max_level")
        val maxLevel: Level,

        @SerializedName("is_show")
        val isShow: Boolean
) : Parcelable
