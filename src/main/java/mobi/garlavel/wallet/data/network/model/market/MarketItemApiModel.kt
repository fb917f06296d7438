/*
 * Describes market entries as they arrive over the network, with Gson mapping JSON keys to fields
 * through @SerializedName. Each kind of entry is a subclass of one sealed type that shares a
 * string id, so a when over the kinds must handle every one. Giveaway and Banner carry the same
 * Status enum.
 */
package mobi.garlavel.wallet.data.network.model.market

import com.google.gson.annotations.SerializedName
import mobi.garlavel.wallet.data.network.model.PremiumTypeApi

/**
 * Being sealed, the kinds are fixed to the five nested data classes.
 */
sealed class MarketItemApiModel {

    abstract val id: String

    data class Premium(
        @SerializedName("id") override val id: String,
        @SerializedName("type") val type: PremiumTypeApi,
        @SerializedName("showcaseId") val showcaseId: String?,
    ) : MarketItemApiModel()

    data class Giveaway(
        @SerializedName("id") override val id: String,
        @SerializedName("title") val title: String?,
        @SerializedName("price") val price: Long?,
        @SerializedName("image") val image: String?,
        @SerializedName("state", alternate = ["status"]) val status: Status,
        @SerializedName("isPremium") val isPremium: Boolean,
        @SerializedName("numTickets") val numTickets: Long,
        @SerializedName("endAt") val mlsToEnd: Long,
        @SerializedName("isWinner") val isWinner: Boolean = false,
        @SerializedName("actionRequired") val isActionRequired: Boolean = false,
    ) : MarketItemApiModel()

    data class Task(
        @SerializedName("id") override val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("reward") val reward: Int,
        @SerializedName("isDone") val isDone: Boolean,
        @SerializedName("description") val shortDescription: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("text") val text: String,
    ) : MarketItemApiModel()

    data class Rewarded(
        @SerializedName("id") override val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("reward") val reward: Int,
        @SerializedName("isDone") val isDone: Boolean,
    ) : MarketItemApiModel()

    data class Banner(
        @SerializedName("id") override val id: String,
        @SerializedName("title") val title: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("giveId") val idGiveaway: String?,
        @SerializedName("isWinner") val isWinner: Boolean = false,
        @SerializedName("actionRequired") val isActionRequired: Boolean = false,
        @SerializedName("state", alternate = ["status"]) val status: Status?,
        @SerializedName("isPremium") val isPremium: Boolean,
        @SerializedName("endAt") val endAt: Long,
        @SerializedName("numTickets") val numTickets: Long,
        @SerializedName("price") val price: Long,
    ) : MarketItemApiModel()

    enum class Status {
        @SerializedName("STARTS_SOON") STARTS_SOON,
        @SerializedName("ACTIVE") ACTIVE,
        @SerializedName("WAITING_FOR_WINNERS") WAITING_FOR_WINNERS,
        @SerializedName(value = "ENDED", alternate = ["INACTIVE", "ARCHIVED"]) ENDED,
        @SerializedName("CANCELED") CANCELED,
    }
}
