/*
 * Holds every showcase that Gson reads from the "showcases" JSON array.
 */
package mobi.garlavel.wallet.data.network.model.market

import com.google.gson.annotations.SerializedName

data class MarketApiModel(
    @SerializedName("showcases")
    val showcases: List<ShowcaseApiModel>
)
