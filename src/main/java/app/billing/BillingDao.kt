/*
 * Declares the persistence operations for locally stored in-app purchases, each order row keyed by
 * its order id.
 */
package app.billing

import app.flow.Flow

internal abstract class BillingDao {
    abstract fun insert(inAppPurchaseEntity: InAppPurchaseEntity)

    abstract fun getAll(): Flow<List<InAppPurchaseEntity>>

    abstract fun updateValidated(orderId: String, validated: Boolean)

    abstract fun deleteOrder(orderId: String)

    abstract fun updateContent(orderId: String, content: String?)
}
