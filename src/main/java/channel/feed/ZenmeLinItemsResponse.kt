/*
 * Gson model holding the "items" array of ZenmeLinResponse entries.
 */
package channel.feed

import com.google.gson.annotations.SerializedName

data class ZenmeLinItemsResponse(
    @SerializedName("items")
    val items: List<ZenmeLinResponse>
)
