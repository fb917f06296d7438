/*
 * Converts between the stored purchase entity and the InAppPurchase model by copying order id,
 * sku, data and validation flag field for field. A null input maps to null in either direction.
 */
package mobi.garlavel.inapp.entity.mapper

import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.inapp.InAppPurchase
import mobi.garlavel.inapp.entity.InAppPurchaseEntity
class InAppPurchaseEntityMapper : Mapper<InAppPurchaseEntity, InAppPurchase> {
    override fun map(from: InAppPurchaseEntity?) : InAppPurchase?
            = from?.let { InAppPurchase(it.orderId, it.sku, it.data, it.isValidated) }

    override fun mapBack(from: InAppPurchase?) : InAppPurchaseEntity?
            = from?.let { InAppPurchaseEntity(it.orderId, it.sku, it.data, it.isValidated) }
}
