/*
 * Declares storage and server operations for in-app purchases: observing stored purchases,
 * per-order content set, get and remove, and suspend calls to confirm, upload content, check
 * content and consume.
 */
package billing2

import app.flow.Flow
import app.purchase.InAppPurchase
import com.android.billingclient.api.Purchase
import mobi.garlavel.rest.retrofit.RestResponse

internal interface PurchaseStore {

    fun observeContents(): Flow<List<InAppPurchase>>

    fun setContent(orderId: String, content: String?)

    fun getContent(data: Purchase, content: String?)

    fun removeContent(orderId: String)

    suspend fun confirm(purchase: Purchase): RestResponse<Void>?

    suspend fun uploadContent(purchase: Purchase, content: String): RestResponse<Void>?

    suspend fun checkContent(contentId: String): Boolean

    suspend fun consume(orderId: String)
}
