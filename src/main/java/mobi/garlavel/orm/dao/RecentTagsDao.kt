/*
 * Stores recently used tags, and an insert replaces a tag with the same key. The list comes back
 * newest timestamp first, and tags can be deleted one at a time by primary key or all at once.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.orm.model.RecentTagEntity

@Dao
interface RecentTagsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentTagEntity(recentTagEntity: RecentTagEntity)

    @Delete
    fun deleteRecentTagEntity(recentTagEntity: RecentTagEntity)

    @Query("SELECT * FROM RecentTagEntity ORDER BY timestamp DESC")
    fun fetchAllRecentTags(): List<RecentTagEntity>

    @Query("DELETE FROM RecentTagEntity")
    fun deleteAllRecentTagEntities()
}
