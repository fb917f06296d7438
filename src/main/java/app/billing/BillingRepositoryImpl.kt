/*
 * Keeps Google Play purchases in the local BillingDao store and reports them to the backend
 * through BillingApi. The local operations map one to one onto DAO calls: insert on getContent,
 * the validated flag on removeContent, content on setContent, and delete on consume.
 * observeContents hands out DAO rows converted to InAppPurchase. There are two upload paths:
 * confirm sends only the purchase token, and uploadContent sends the Base64 receipt, the mapped
 * SKU and the content. Neither upload path touches the DAO, so callers decide when to validate or
 * consume after a response.
 */
package app.billing

import android.util.Base64
import app.billing.PurchaseMapper.mapSku
import app.billing.PurchaseMapper.toEntity
import app.billing.PurchaseMapper.toRecord
import app.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.purchase.InAppPurchase
import app.purchase.boost.InAppPurchaseBodyRequest
import billing.details.PurchaseDetailsHelper
import billing2.PurchaseStore
import com.android.billingclient.api.Purchase
import mobi.garlavel.billing.data.BillingApi
import mobi.garlavel.rest.retrofit.RestResponse

internal class BillingRepositoryImpl(
    private val api: BillingApi,
    private val dao: BillingDao,
    private val packageNameProvider: () -> String
) : PurchaseStore {

    override fun observeContents(): Flow<List<InAppPurchase>> {
        // Rows are converted to InAppPurchase only while the returned flow is collected.
        return PurchaseFlow(dao.getAll())
    }

    override fun getContent(data: Purchase, content: String?) {
        // Stores a new row with isValidated false. If the purchase or its orderId is null,
        // toEntity throws.
        return dao.insert(data.toEntity(content))
    }

    /**
     * Only sets the validated flag; the row stays until consume deletes it.
     */
    override fun removeContent(orderId: String) {
        return dao.updateValidated(orderId, true)
    }

    override fun setContent(orderId: String, content: String?) {
        return dao.updateContent(orderId, content)
    }

    override suspend fun consume(orderId: String) {
        return dao.deleteOrder(orderId)
    }

    override suspend fun confirm(purchase: Purchase): RestResponse<Void> {
        // Sends the token with the fixed store "GOOGLE" and type "SUBSCRIPTION", plus the current
        // package name.
        return sendPurchaseToken(purchase.purchaseToken)
    }

    override suspend fun uploadContent(purchase: Purchase, content: String): RestResponse<Void> {
        // A purchase without an orderId is reported with an empty order id.
        return sendGooglePurchase(purchase.originalJson, PurchaseDetailsHelper.productIdOf(purchase), purchase.orderId ?: "", content)
    }

    override suspend fun checkContent(contentId: String): Boolean {
        // Yields false when the response carries no data or no canBeBoosted value.
        return api.checkContent(contentId)
            .data?.canBeBoosted ?: false
    }

    private suspend fun sendGooglePurchase(receipt: String, productId: String, orderId: String, content: String): RestResponse<Void> {
        // The raw receipt JSON is UTF-8 encoded and then Base64 encoded. The product id goes
        // through mapSku, so an unsupported SKU is sent as an empty string.
        return  api.makePurchase(
            receipt.encodeToByteArray().let { Base64.encodeToString(it, 0) },
            store,
            productId.mapSku(),
            content,
            orderId
        )
    }

    private suspend fun sendPurchaseToken(transactionId: String): RestResponse<Void> {
        return api.makePurchase(
            InAppPurchaseBodyRequest(
                transactionId,
                "GOOGLE",
                packageNameProvider(),
                "SUBSCRIPTION"
            )
        )
    }

    companion object {
        private const val store = "google"
    }

    /**
     * Wraps the DAO flow so that each collect starts a new collection of the source.
     */
    class PurchaseFlow(
        private val source: Flow<List<InAppPurchaseEntity>>
    ) : Flow<List<InAppPurchase>> {
        override suspend fun collect(collector: FlowCollector<List<InAppPurchase>>) {
            source.collect(MappingCollector(collector))
        }

        class MappingCollector(
            private val collector: FlowCollector<List<InAppPurchase>>
        ) : FlowCollector<List<InAppPurchaseEntity>> {
            /**
             * Each emitted list of entities is mapped element by element and forwarded in the same
             * order.
             */
            override suspend fun emit(value: List<InAppPurchaseEntity>) {
                collector.emit(value.map { it.toRecord() })
            }
        }
    }
}
