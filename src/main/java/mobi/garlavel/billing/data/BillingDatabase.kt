/*
 * Room database exposing BillingDao through purchaseDao.
 */
package mobi.garlavel.billing.data

import androidx.room.RoomDatabase
import app.billing.BillingDao

internal abstract class BillingDatabase : RoomDatabase() {
    abstract fun purchaseDao(): BillingDao
}
