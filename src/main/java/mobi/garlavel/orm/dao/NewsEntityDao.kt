/*
 * Saves lists of NewsTable rows, overwriting rows with matching keys on subscription. It reads
 * back the rows whose ids are listed, and ids with no row are simply absent.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import mobi.garlavel.data.entity.NewsTable

@Dao
interface NewsEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<NewsTable>): Completable

    @Query("SELECT * FROM NewsTable WHERE id IN (:ids)")
    fun getByIds(ids: List<Long>): List<NewsTable>
}
