/*
 * Room access to commented-content rows: a batch insert, returned as a Completable, that replaces
 * rows with equal keys, and a lookup by a list of ids.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import mobi.garlavel.data.entity.CommentedContentTable

@Dao
interface CommentedContentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<CommentedContentTable>): Completable

    @Query("SELECT * from CommentedContentTable where id IN (:ids)")
    fun fetchItemsByIds(ids: List<String>): List<CommentedContentTable>
}
