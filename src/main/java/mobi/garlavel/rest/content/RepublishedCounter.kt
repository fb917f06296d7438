/*
 * Gson model pairing an item id with its republish count; either may be null.
 */
package mobi.garlavel.rest.content

import com.google.gson.annotations.SerializedName


data class RepublishedCounter(
        @SerializedName("id")
        val id: String?,
        @SerializedName("num_republished")
        val republished: Int?
)
