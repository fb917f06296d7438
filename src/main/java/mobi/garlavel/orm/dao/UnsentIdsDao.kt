package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.gallery.unreadprogress.repository.entity.UnsentIdEntity

@Dao
interface UnsentIdsDao {

    @Query("SELECT * FROM unsent_ids_table")
    fun fetchUnsentIds(): List<UnsentIdEntity>

    /**
     * IGNORE keeps the stored row when a key already exists, so a repeated id is skipped without
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertUnsentId(ids: List<UnsentIdEntity>)

    @Delete
    fun deleteContentIds(ids: List<UnsentIdEntity>)
}
