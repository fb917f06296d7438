/*
 * Reads and writes stored purchases through the DAO. It turns entities into InAppPurchase with the
 * entity mapper, or into billing-library Purchase objects with PurchaseMapper, and maps Purchase
 * objects back when saving. Validation state is kept per order: unvalidated rows are fetched, then
 * marked validated by order id.
 */
package mobi.garlavel.inapp

import androidx.annotation.WorkerThread

import com.android.billingclient.api.Purchase

import javax.inject.Inject

import mobi.garlavel.inapp.entity.mapper.InAppPurchaseEntityMapper
import mobi.garlavel.orm.dao.InAppPurchaseDao

class InAppPurchaseRepository @Inject constructor(private val dao: InAppPurchaseDao) {

    private val resultMapper = PurchaseMapper()
    private val ormMapper = InAppPurchaseEntityMapper()

    @WorkerThread
    fun delete(orderId: String?) {
        // A null order id is skipped, so the DAO is never called with null.
        orderId?.let { dao.deleteByOrderId(it) }
    }

    fun fetchUnvalidated(): MutableList<InAppPurchase> {
        // Entities the mapper cannot convert are dropped by mapNotNull rather than failing the
        // whole list.
        return dao.fetchValidatedInAppPurchases(false).mapNotNull { ormMapper.map(it) }.toMutableList()
    }

    fun fetchWithValidated(validated: Boolean): MutableList<Purchase> {
        return dao.fetchValidatedInAppPurchases(validated).mapNotNull { resultMapper.map(it) }.toMutableList()
    }

    @WorkerThread
    fun getAll(): List<Purchase> {
        return dao.getAll().mapNotNull {
            resultMapper.map(it)
        }
    }

    @WorkerThread
    fun getBySku(sku: String): Purchase? {
        return resultMapper.map(dao.fetchInAppPurchaseBySku(sku))
    }

    @WorkerThread
    fun markAsValidated(orderId: String) {
        dao.updateInAppPurchaseValidation(orderId, true)
    }

    @WorkerThread
    fun saveList(data: List<Purchase>) {
        dao.insertInAppPurchases(data.map { resultMapper.mapBack(it) })
    }

}
