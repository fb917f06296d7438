/*
 * Converts stored purchase entities to billing purchases and back, packing the purchase's original
 * JSON and its signature into one pipe-separated data string.
 */
package mobi.garlavel.inapp

import com.android.billingclient.api.Purchase
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.inapp.entity.InAppPurchaseEntity

class PurchaseMapper : Mapper<InAppPurchaseEntity, Purchase> {

    override fun map(from: InAppPurchaseEntity?): Purchase? {
        return from?.data?.let {
            val parts = it.split('|')
            return Purchase(parts[0], parts[1])
        }
    }

    /**
     * Requires a non-null purchase with a non-null order ID; the non-null assertions throw
     * otherwise.
     */
    override fun mapBack(from: Purchase?): InAppPurchaseEntity {
        from!!
        val orderId = from.orderId!!
        val productIdValue = from.productId()
        val data = "${from.originalJson}|${from.signature}"
        return InAppPurchaseEntity(orderId, productIdValue, data, false)
    }

}
