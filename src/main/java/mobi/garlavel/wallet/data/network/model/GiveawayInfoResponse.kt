/*
 * Holds one giveaway as Gson reads it from a JSON response, with each property bound to its JSON
 * key through @SerializedName. The prize fields nest PrizeResponse objects, and the leaderboard
 * and winners lists both hold LeaderboardResponse entries.
 */
package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Some properties are named differently from their keys: status fills productStatus, endAt fills
 * endAtMls, numTickets fills userTicketCounter, and actionRequired fills isActionRequired.
 * Properties typed as nullable, such as guaranteedPrize, winners and isWinner, can hold null.
 */
data class GiveawayInfoResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val productStatus: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subTitle: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("price")
    val price: String,
    @SerializedName("prize")
    val prize: PrizeResponse,
    @SerializedName("guaranteedPrize")
    val guaranteedPrize: PrizeResponse?,
    @SerializedName("isPurchaseAvailable")
    val isPurchaseAvailable: Boolean,
    @SerializedName("endAt")
    val endAtMls: Long,
    @SerializedName("numTickets")
    val userTicketCounter: Long,
    @SerializedName("totalTicketsSold")
    val totalTicketsSold: Long,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("leaderboard")
    val leaderboard: List<LeaderboardResponse>?,
    @SerializedName("winners")
    val winners: List<LeaderboardResponse>?,
    @SerializedName("isWinner")
    val isWinner: Boolean?,
    @SerializedName("actionRequired")
    val isActionRequired: Boolean?
)
