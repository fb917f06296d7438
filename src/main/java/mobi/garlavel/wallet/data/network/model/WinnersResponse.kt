/*
 * Gson model of one giveaway winner, mapping the JSON keys id, photo, nick and numTickets to
 * renamed properties.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

data class WinnersResponse(
    @SerializedName("id")
    val uid: String,
    @SerializedName("photo")
    val imageUrl: String?,
    @SerializedName("nick")
    val username: String,
    @SerializedName("numTickets")
    val userTicketCounter: Long
)
