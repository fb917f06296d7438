/*
 * Room calls that block the calling thread, for stored gallery adapter items addressed by numeric
 * id: batch delete, batch upsert and single lookup.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity

@Dao
interface GalleryAdapterItemsDao {

    /**
     * Ids with no matching row are ignored, and an empty list deletes nothing.
     */
    @Query("DELETE FROM GalleryAdapterItemEntity WHERE id IN (:ids)")
    fun delete(ids: List<Long>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<GalleryAdapterItemEntity>)

    /**
     * Returns null rather than throwing when no row has the id.
     */
    @Query("SELECT * FROM GalleryAdapterItemEntity WHERE id = :id LIMIT 1")
    fun query(id: Long): GalleryAdapterItemEntity?
}
