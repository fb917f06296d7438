/*
 * Caches NewsFeedEntity rows by string id. The insert overwrites a row with the same key and runs
 * only once its Completable is subscribed.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import mobi.garlavel.data.cache.entity.NewsFeedEntity

@Dao
interface NewsFeedEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: NewsFeedEntity): Completable

    @Query("SELECT * FROM NewsFeedEntity WHERE id = :id")
    fun getById(id: String): NewsFeedEntity?
}
