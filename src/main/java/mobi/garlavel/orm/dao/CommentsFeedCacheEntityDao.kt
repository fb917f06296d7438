package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import mobi.garlavel.data.cache.entity.CommentsFeedCacheEntity

@Dao
interface CommentsFeedCacheEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: CommentsFeedCacheEntity): Completable

    @Query("SELECT * FROM CommentsFeedCacheEntity WHERE id = :id")
    fun getById(id: String): CommentsFeedCacheEntity?
}
