/*
 * Saves phone-state snapshots, replacing any with the same key. The fetch returns the one with the
 * highest id, or null when none is stored.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.data.entity.elements.PhoneStateEntity

@Dao
abstract class PhoneStateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPhoneState(phoneStateEntity: PhoneStateEntity)

    @Query("SELECT * FROM PhoneStateEntity ORDER BY id DESC LIMIT 1")
    abstract fun fetchPhoneState(): PhoneStateEntity?
}
