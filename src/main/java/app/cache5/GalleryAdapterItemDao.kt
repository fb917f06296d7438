/*
 * Declares the Room DAO for GalleryAdapterItemEntity. Its calls block the caller: a bulk upsert
 * that replaces conflicting rows, a delete by a list of ids, and a single-row lookup by id that
 * returns null when no row matches.
 */
package app.cache5

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import gallery.entity.GalleryAdapterItemEntity

@Dao
public interface GalleryAdapterItemDao {
  @Insert(onConflict = REPLACE)
  public fun insertAll(items: List<GalleryAdapterItemEntity>)

  @Query("DELETE FROM GalleryAdapterItemEntity WHERE id IN (:ids)")
  public fun deleteByIds(ids: List<Long>)

  @Query("SELECT * FROM GalleryAdapterItemEntity WHERE id = :id LIMIT 1")
  public fun getById(id: Long): GalleryAdapterItemEntity?
}
