/*
 * Buffers WorkModel log rows, and insertAll replaces rows with the same key. The limited read
 * returns the lowest ids first, up to limit, and deleteIds can then remove that batch.
 * deleteOlderThan drops rows whose timestamp is strictly below the given time.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.jobs.WorkModel

@Dao
abstract class WorkLogsEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(data: List<WorkModel>)

    @Query("SELECT * FROM workmodel ORDER BY id ASC LIMIT :limit")
    abstract fun getWorkEntityWithLimit(limit: Long): List<WorkModel>

    @Query("DELETE FROM workmodel WHERE id in (:ids)")
    abstract fun deleteIds(ids: List<Long>)

    @Query("DELETE FROM workmodel WHERE timestampMillis < :time")
    abstract fun deleteOlderThan(time: Long)
}
