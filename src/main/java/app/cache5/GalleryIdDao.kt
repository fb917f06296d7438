/*
 * Declares a Room DAO over the GalleryId table, whose rows are UnsentIdEntity imported under that
 * alias. It can read every row, upsert a list while replacing conflicts, and delete given rows
 * matched by primary key.
 */
package app.cache5

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.gallery.unreadprogress.repository.entity.UnsentIdEntity as GalleryId

@Dao
interface GalleryIdDao {

    @Query("SELECT * FROM GalleryId")
    fun getAllIds(): List<GalleryId>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIds(ids: List<GalleryId>)

    @Delete
    fun deleteIds(ids: List<GalleryId>)
}
