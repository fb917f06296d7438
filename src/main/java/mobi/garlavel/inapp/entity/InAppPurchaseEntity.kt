/*
 * Room table row for an in-app purchase, keyed by order id and marked as validated or not.
 */
package mobi.garlavel.inapp.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class InAppPurchaseEntity(
    @PrimaryKey
    val orderId: String,
    val sku: String,
    val data: String,
    val isValidated: Boolean
)
