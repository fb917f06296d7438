/*
 * Publishing settings: an optional time and a required visibility string.
 */
package mobi.garlavel.rest.content.upload

import com.google.gson.annotations.SerializedName


data class Publish(
        @SerializedName("time")
        val time: Long?,
        @SerializedName("visibility")
        val visibility: String
)
