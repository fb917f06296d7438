/*
 * Gson model of one item: "compilationId" maps to id, and notificationEnabled is nullable when
 * absent.
 */
package channel.feed

import com.google.gson.annotations.SerializedName

data class ZenmeLinResponse(
    @SerializedName("compilationId")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("notificationEnabled")
    val isNotificationEnabled: Boolean?
)
