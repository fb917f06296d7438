/*
 * Gson-mapped season with a title, description, start and stop times, and a free-form status
 * string.
 */
package mobi.garlavel.achievements.model.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

@DontObfuscate
data class Season(
        @SerializedName("id")
        val id:String,

        @SerializedName("title")
        val title:String,

        @SerializedName("description")
        val description:String,

        @SerializedName("start_at")
        val startAt:Long,

        @SerializedName("stop_at")
        val stopAtSec:Long,

        @SerializedName("status")
        val status:String
)
