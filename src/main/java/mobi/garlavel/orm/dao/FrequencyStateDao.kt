/*
 * Room access to FrequencyState rows keyed by galleryId, using RxJava types so each delete, lookup
 * and insert runs only when subscribed.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import mobi.garlavel.orm.model.FrequencyState

@Dao
interface FrequencyStateDao {

    @Query("DELETE FROM FrequencyState WHERE galleryId = :galleryId")
    fun delete(galleryId: String): Completable

    /**
     * The Maybe completes empty, with no error, when no row has that galleryId.
     */
    @Query("SELECT * FROM FrequencyState WHERE galleryId = :galleryId")
    fun getByGalleryId(galleryId: String): Maybe<FrequencyState>

    /**
     * REPLACE makes this an upsert: a row clashing on a unique key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(frequencyState: FrequencyState): Completable
}
