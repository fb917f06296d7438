/*
 * JSON wrapper whose items array becomes a list of ActivePurchase.
 */
package mobi.garlavel.rest.inapps

import com.google.gson.annotations.SerializedName

data class ActivePurchasesResponse(
    @SerializedName("items") var items: List<ActivePurchase>
)
