/*
 * Declares a Room DAO for GalleryStateEntity rows keyed by a String id. It has a lookup, a delete,
 * and a batch upsert returning a deferred Completable, and popById combines the first two.
 */
package app.cache5

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import mobi.garlavel.gallery.state.data.entity.GalleryStateEntity

@Dao
abstract class GalleryStateDao {

    @Query("SELECT * FROM GalleryStateEntity where id = :id")
    abstract fun getById(id: String): GalleryStateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertStates(states: List<GalleryStateEntity>): Completable

    @Query("DELETE FROM GalleryStateEntity where id = :id")
    abstract fun deleteById(id: String)

    @Transaction
    open fun popById(id: String): GalleryStateEntity? {
        val entity = getById(id)
        if (entity != null) {
            deleteById(id)
        }
        return entity
    }
}
