/*
 * Declares blocking Room queries over stored in-app purchases, which InAppPurchaseDao_Impl
 * implements against the InAppPurchaseEntity table; orderId selects rows to update or delete, and
 * isValidated records validation state.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.inapp.entity.InAppPurchaseEntity

@Dao
interface InAppPurchaseDao {

    @Query("SELECT * FROM InAppPurchaseEntity")
    fun getAll(): List<InAppPurchaseEntity>

    /**
     * Passing false lists rows whose isValidated is false; true lists those marked validated.
     */
    @Query("SELECT * FROM InAppPurchaseEntity WHERE isValidated = :validated")
    fun fetchValidatedInAppPurchases(validated: Boolean): List<InAppPurchaseEntity>

    /**
     * If several rows share a sku, LIMIT 1 picks one in no fixed order; returns null when none
     * match.
     */
    @Query("SELECT * FROM InAppPurchaseEntity WHERE sku = :sku LIMIT 1")
    fun fetchInAppPurchaseBySku(sku: String): InAppPurchaseEntity?

    @Query("UPDATE InAppPurchaseEntity SET isValidated = :validated WHERE orderId = :orderId")
    fun updateInAppPurchaseValidation(orderId: String, validated: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInAppPurchases(purchases: List<InAppPurchaseEntity>)

    @Query("DELETE FROM InAppPurchaseEntity WHERE orderId = :orderId")
    fun deleteByOrderId(orderId: String)
}
