/*
 * Room storage of email verification state: inserts replace rows that share a primary key, reads
 * return only the row with the highest id, and one call deletes every row.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.data.entity.elements.EmailVerificationStateEntity

@Dao
abstract class ElementDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEmailVerificationState(emailVerificationStateEntity: EmailVerificationStateEntity)

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM EmailVerificationStateEntity ORDER BY id DESC LIMIT 1")
    abstract fun fetchEmailVerificationState(): EmailVerificationStateEntity?

    @Query("DELETE FROM EmailVerificationStateEntity")
    abstract fun deleteAllEmailVerificationStateEntities()
}
