/*
 * Describes one showcase: a titled list of shelves of mixed card kinds. Placement and
 * actionRequired are nullable, so either may be absent from the JSON.
 */
package mobi.garlavel.wallet.data.network.model.market

import com.google.gson.annotations.SerializedName

data class ShowcaseApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("placement")
    val placement: PlacementApiModel?,
    @SerializedName("shelves")
    val shelves: List<ShelfApiModel<*>>,
    @SerializedName("title")
    val title: String,
    @SerializedName("actionRequired")
    val isActionRequired: Boolean?
)
