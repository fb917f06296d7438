/*
 * Forwards purchase, color-list and color-change requests to the shared GarviVo REST object. It
 * reports whether the user owns a purchase of type "nick_color" by mapping the active-purchases
 * response.
 */
package norlevio

import mobi.garlavel.rest.inapps.ActivePurchasesResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class GarviVoRepository(
    private val colorApi: GarlaVelRestRequestRx.GarviVo = GarlaVelRestRequestRx.GarviVo
) {

    fun getActivePurchases() = colorApi.getActivePurchases()

    fun getAvailableColors() = colorApi.getAvailableColors()

    fun hasGarviVo() = colorApi.getActivePurchases().map(::hasGarviVoPurchase)

    fun changeGarviVo(color: String) = colorApi.changeGarviVo(color)

    private fun hasGarviVoPurchase(activePurchasesResponse: RestResponse<ActivePurchasesResponse>): Boolean {
        // A null items list yields false.
        return activePurchasesResponse.data.items?.any { it.purchaseType == "nick_color" } == true
    }
}
