/*
 * Room data access for the chat list table, with each lookup matching on the name column. Writes
 * use REPLACE or IGNORE inserts, lookups by name come in an Rx Single form and a nullable
 * synchronous form, and list reads are Observables ordered by lastDiffTime with the newest first.
 */
package mobi.garlavel.messenger2.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import mobi.garlavel.messenger2.cache.entities.ChatEntity

@Dao
interface ChatEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(serverEntity: ChatEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(serverEntity: List<ChatEntity>): Completable

    /**
     * IGNORE leaves an already stored row untouched and skips the new one, and the insert runs
     * synchronously on the calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllIgnoreStrategySync(serverEntity: List<ChatEntity>)

    @Query("SELECT * FROM chatentity WHERE name in (:chatNames)")
    fun query(chatNames: List<String>): List<ChatEntity>

    /**
     * This runs the same query as getChatByName, and the Single fails with Room's
     * EmptyResultSetException when no row matches.
     */
    @Query("SELECT * FROM chatentity WHERE name = :name")
    fun getChatById(name: String): Single<ChatEntity>

    @Query("SELECT * FROM chatentity WHERE name = :name")
    fun getChatByName(name: String): Single<ChatEntity>

    @Query("SELECT * FROM chatentity WHERE name = :name")
    fun getChatByNameSync(name: String): ChatEntity?

    @Query("SELECT * FROM chatentity WHERE joinState = 2 ORDER BY lastDiffTime DESC")
    fun getJoinedChats(): Observable<List<ChatEntity>>

    @Query("SELECT * FROM chatentity ORDER BY lastDiffTime DESC")
    fun getAllChats(): Observable<List<ChatEntity>>

    @Query("DELETE FROM chatentity")
    fun deleteAll(): Completable

    @Query("DELETE FROM chatentity WHERE name = :name")
    fun deleteByName(name: String): Completable
}
