/*
 * Models one shelf of market cards as a sealed hierarchy with one subclass per card kind. Each
 * subclass ties the element type of goods to a matching MarketItemApiModel subtype, so a shelf can
 * hold only one kind of card. Gson builds every shelf through ShelfApiModelDeserializer, which is
 * declared on the base class, so that adapter decides which subclass a JSON object becomes. All
 * five subclasses map the same three JSON keys: id, title and cards.
 */
package mobi.garlavel.wallet.data.network.model.market

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import mobi.garlavel.wallet.data.network.mapping.ShelfApiModelDeserializer

@JsonAdapter(ShelfApiModelDeserializer::class)
sealed class ShelfApiModel<T : MarketItemApiModel> {
    abstract val id: String
    /**
     * A title may be missing from the JSON, so callers must handle null.
     */
    abstract val title: String?
    abstract val goods: Set<T>

    data class Premium(
        @SerializedName("id")
        override val id: String,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("cards")
        override val goods: Set<MarketItemApiModel.Premium>,
    ): ShelfApiModel<MarketItemApiModel.Premium>() {
        // Gives null when the shelf has no cards. When there are several cards, only the first one
        // the set yields is exposed.
        val premium: MarketItemApiModel.Premium?
            get() = goods.firstOrNull()
    }

    data class Tasks(
        @SerializedName("id")
        override val id: String,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("cards")
        override val goods: Set<MarketItemApiModel.Task>,
    ): ShelfApiModel<MarketItemApiModel.Task>()

    data class Giveaways(
        @SerializedName("id")
        override val id: String,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("cards")
        override val goods: Set<MarketItemApiModel.Giveaway>,
    ): ShelfApiModel<MarketItemApiModel.Giveaway>()

    data class Banners(
        @SerializedName("id")
        override val id: String,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("cards")
        override val goods: Set<MarketItemApiModel.Banner>,
    ): ShelfApiModel<MarketItemApiModel.Banner>()

    data class Rewarded(
        @SerializedName("id")
        override val id: String,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("cards")
        override val goods: Set<MarketItemApiModel.Rewarded>,
    ): ShelfApiModel<MarketItemApiModel.Rewarded>()
}
