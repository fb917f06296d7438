/*
 * Maps an active-purchases response to true when any item's purchase type is "nick_color"; a null
 * item list gives false. One stateless shared instance serves all callers.
 */
package mobi.garlavel.inapp.nicks

import mobi.garlavel.rest.inapps.ActivePurchasesResponse
import mobi.garlavel.rest.retrofit.RestResponse

internal class ActiveColorCheck: (RestResponse<ActivePurchasesResponse>) -> Boolean {
    override fun invoke(response: RestResponse<ActivePurchasesResponse>): Boolean {
        return response.data.items?.firstOrNull { it.purchaseType == "nick_color" } != null
    }

    companion object {
        val instance = ActiveColorCheck()
    }
}
