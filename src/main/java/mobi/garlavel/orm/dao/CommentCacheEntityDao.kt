/*
 * Room access to cached comments: inserts replace rows with the same primary key, and lookups go
 * by id.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import mobi.garlavel.data.entity_new.CommentEntity

@Dao
interface CommentCacheEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(comment: CommentEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(comments: List<CommentEntity>)

    /**
     * Takes one bind parameter per id; safeQuery can split long lists.
     */
    @Query("SELECT * FROM CommentEntity WHERE id IN (:ids)")
    fun query(ids: List<String>): List<CommentEntity>

    /**
     * Returns null when no comment has this id.
     */
    @Query("SELECT * FROM CommentEntity WHERE id = :id")
    fun getHashById(id: String): CommentEntity?

    @Query("DELETE FROM CommentEntity WHERE cacheId = :cacheId")
    fun deleteComment(cacheId: String)
}
