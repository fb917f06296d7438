/*
 * Room access to the DebugLog table: a lookup by id, a full read, a batch insert, and two paging
 * queries. The paging queries return up to limit rows strictly before or after a timestamp,
 * filtered by tag and priority. The Observable results come from Room.
 */
package mobi.garlavel.debugpanel.logs.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import mobi.garlavel.debugpanel.logs.model.entities.DebugLog

@Dao
interface DebugLogsDao {

    @Query("select * from DebugLog where id == :id")
    fun fetchById(id: Long): Maybe<DebugLog>

    /**
     * Rows come oldest first.
     */
    @Query("select * from DebugLog order by timestamp asc")
    fun fetchAll(): Single<List<DebugLog>>

    /**
     * A log whose id already exists overwrites the stored row instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(logs: List<DebugLog>): Completable

    @Query(
        "select * from DebugLog " +
                "where timestamp < :timestamp " +
                "and tag in (:tags) and priority in (:priorities) " +
                "order by timestamp desc " +
                "limit :limit"
    )
    /**
     * The strict < leaves out the row at the given timestamp, and descending order puts the row
     * nearest to it first. An empty tags or priorities collection gives an empty IN list, which
     * matches no rows.
     */
    fun observeLogsBefore(
        timestamp: Long,
        tags: Collection<String>,
        priorities: Collection<Int>,
        limit: Int
    ): Observable<List<DebugLog>>

    @Query(
        "select * from DebugLog " +
                "where timestamp > :timestamp " +
                "and tag in (:tags) and priority in (:priorities) " +
                "order by timestamp asc " +
                "limit :limit"
    )
    /**
     * The ascending order puts the row nearest to the timestamp first, the mirror of
     * observeLogsBefore.
     */
    fun observeLogsAfter(
        timestamp: Long,
        tags: Collection<String>,
        priorities: Collection<Int>,
        limit: Int
    ): Observable<List<DebugLog>>
}
