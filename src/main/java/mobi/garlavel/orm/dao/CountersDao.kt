/*
 * Room access to the counters table, treated as one row: saved through a Completable insert and
 * read either blocking or as an RxJava Single.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import mobi.garlavel.orm.model.Counters

@Dao
interface CountersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(counters: Counters): Completable

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM counters LIMIT 1")
    fun getCounters(): Counters?

    @Query("SELECT * FROM counters LIMIT 1")
    fun getCountersRx(): Single<Counters>
}
