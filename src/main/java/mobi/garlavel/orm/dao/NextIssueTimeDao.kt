/*
 * Stores NextIssueTime: the insert replaces a row with the same key on subscription. The read
 * emits one row, or an error when the table is empty, as a Room Single does.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import mobi.garlavel.orm.model.NextIssueTime

@Dao
interface NextIssueTimeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(nextIssueTime: NextIssueTime): Completable

    @Query("SELECT * FROM NextIssueTime LIMIT 1")
    fun getNextIssueTime(): Single<NextIssueTime>
}
