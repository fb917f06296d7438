/*
 * Keeps a set of ContentIdEntity rows. It reads them all, inserts lists while replacing rows with
 * the same key, and deletes listed rows by primary key, skipping any that are not stored.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.gallery.unreadprogress.repository.entity.ContentIdEntity

@Dao
interface ReadsDao {

    @Query("SELECT * FROM ContentIdEntity")
    fun fetchContentId(): List<ContentIdEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContentIds(ids: List<ContentIdEntity>)

    @Delete
    fun deleteContentIds(ids: List<ContentIdEntity>)
}
