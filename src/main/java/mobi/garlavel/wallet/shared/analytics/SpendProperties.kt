package mobi.garlavel.wallet.shared.analytics

import com.google.gson.annotations.SerializedName

/**
 * All fields are nested under the "spend" key in the JSON.
 */
data class SpendProperties(
    @SerializedName("spend") val spend: Spend
) {
    data class Spend(
        /** lottery or banner */
        @SerializedName("type") val type: String?,
        /** banner or lottery id  */
        @SerializedName("id") val id: String?,
        /** banner or lottery name */
        @SerializedName("name") val name: String?,
        /** lottery status */
        @SerializedName("status") val status: String?,
        /** user tickets count */
        @SerializedName("tickets") val tickets: Long?,
        /** lottery total cost */
        @SerializedName("cost") val cost: Double?,
        /** where banner was clicked */
        @SerializedName("placement") val placement: String?,
        /** display type for banner or lottery */
        @SerializedName("display_type") val displayType: String?,
        /** name of the banner */
        @SerializedName("banner_title") val bannerTitle: String?,
        /** type of giveaway joined (only for Giveaway) */
        @SerializedName("giveaway_leaderboard_type") val giveawayLeaderboardType: String? = null,
        @SerializedName("amount") val amount: Int? = null
    )
}
