/*
 * Room queries for three stores: cached users by cache id, UserEntity rows by user id, and the
 * whole BlockedUserId table. Every insert uses REPLACE, so a row whose primary key already exists
 * overwrites the old row instead of failing. The single-row fetches return null when no row
 * matches, and fetchBlockedUserId returns an empty list on an empty table.
 */
package mobi.garlavel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.data.cache.entity.UserCacheEntity
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.messenger.repository.BlockedUserId

@Dao
interface UserDao {

    @Query("SELECT * FROM UserCacheEntity WHERE id = :cacheId")
    fun fetchUserCache(cacheId: String): UserCacheEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserCache(entity: UserCacheEntity)

    /**
     * Clears every cached user row, not just one id.
     */
    @Query("DELETE FROM UserCacheEntity")
    fun deleteUserCache()

    @Query("SELECT * FROM UserEntity WHERE userId = :userId")
    fun fetchSubscriberEntity(userId: String): UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubscribeEntity(entity: UserEntity)

    @Query("DELETE FROM UserEntity WHERE userId = :userId")
    fun deleteSubscriberById(userId: String)

    @Query("SELECT * FROM BlockedUserId")
    fun fetchBlockedUserId(): List<BlockedUserId>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlockedUserId(ids: List<BlockedUserId>)

    /**
     * Removes every blocked id, so calling it before insertBlockedUserId swaps in a full new set
     * instead of merging with the old one.
     */
    @Query("DELETE FROM BlockedUserId")
    fun deleteBlockedUserId()
}
