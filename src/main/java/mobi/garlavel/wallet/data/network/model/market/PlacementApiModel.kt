/*
 * Lists the placements a showcase can have; Gson reads them through PlacementApiModelDeserializer
 * instead of by constant name.
 */
package mobi.garlavel.wallet.data.network.model.market

import com.google.gson.annotations.JsonAdapter
import mobi.garlavel.wallet.data.network.mapping.PlacementApiModelDeserializer

@JsonAdapter(PlacementApiModelDeserializer::class)
enum class PlacementApiModel {
    MARKET, GARLAVEL_ELEMENT;
}
