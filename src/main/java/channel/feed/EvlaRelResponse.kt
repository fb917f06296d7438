/*
 * Gson model for a response whose "channels" object wraps the item list.
 */
package channel.feed

import com.google.gson.annotations.SerializedName

data class EvlaRelResponse(
    @SerializedName("channels")
    val channels: ZenmeLinItemsResponse
)
