/*
 * Holds one participant entry, which the giveaway leaderboard and winners lists both use.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The keys are renamed: id fills uid, photo fills imageUrl, and nick fills username.
 */
data class LeaderboardResponse(
    @SerializedName("id")
    val uid: String,
    @SerializedName("photo")
    val imageUrl: String?,
    @SerializedName("nick")
    val username: String,
    @SerializedName("numTickets")
    val userTicketCounter: Long
)
