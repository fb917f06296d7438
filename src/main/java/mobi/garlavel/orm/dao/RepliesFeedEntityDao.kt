/*
 * Caches RepliesFeedEntity rows by string id. The insert overwrites a row with the same key and
 * runs only once its Completable is subscribed.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import mobi.garlavel.data.entity.RepliesFeedEntity

@Dao
interface RepliesFeedEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: RepliesFeedEntity): Completable

    @Query("SELECT * FROM RepliesFeedEntity WHERE id = :id")
    fun getById(id: String): RepliesFeedEntity
}
