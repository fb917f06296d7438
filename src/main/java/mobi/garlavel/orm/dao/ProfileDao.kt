/*
 * Caches profile data: a guest feed with its guests, a users feed with its user info, and a
 * last-guest record. Each composite write inserts the parent row and then its child rows in one
 * transaction, so a failure saves neither, and the matching reads also run as transactions. Every
 * insert replaces a row whose key already exists.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mobi.garlavel.data.cache.entity.GuestFeedCache
import mobi.garlavel.data.entity.GuestEntity
import mobi.garlavel.data.entity.GuestFeedWithGuests
import mobi.garlavel.data.entity.UserInfoEntity
import mobi.garlavel.data.entity.UsersEntity
import mobi.garlavel.data.entity.UsersFeedEntity
import mobi.garlavel.profile.guests.lastguest.LastGuestEntity

@Dao
abstract class ProfileDao {

    @Transaction
    @Query("SELECT * FROM GuestFeedCache WHERE uid = :uid")
    abstract fun fetchGuestCache(uid: String): GuestFeedWithGuests?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFeedCache(cache: GuestFeedCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGuest(guests: List<GuestEntity>)

    /**
     * The feed row is written before its guests; if either insert throws, both roll back.
     */
    @Transaction
    open fun insertGuestFeed(guestFeed: GuestFeedWithGuests) {
        insertFeedCache(guestFeed.guestFeedCache)
        insertGuest(guestFeed.guests)
    }

    @Transaction
    @Query("SELECT * FROM UsersEntity WHERE contentId = :contentId")
    abstract fun fetchUsersFeed(contentId: String): UsersFeedEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUsersEntity(usersEntity: UsersEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUsersInfo(users: List<UserInfoEntity>)

    /**
     * The users row goes in before its info rows, in one transaction, so neither is kept without
     * the other.
     */
    @Transaction
    open fun insertUsersFeed(
        republishersFeed: UsersFeedEntity
    ) {
        insertUsersEntity(republishersFeed.usersEntity)
        insertUsersInfo(republishersFeed.users)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLastGuestEntity(lastGuestEntity: LastGuestEntity)

    /**
     * The table is cleared before the insert, so when this returns it holds just this one entity,
     * whatever its key.
     */
    @Transaction
    open fun replaceLastGuestEntity(lastGuestEntity: LastGuestEntity) {
        removeLastGuestEntity()
        insertLastGuestEntity(lastGuestEntity)
    }

    /**
     * Returns the row with the latest lastTime, or null when the table is empty.
     */
    @Query("SELECT * FROM LastGuestEntity ORDER BY lastTime DESC LIMIT 1")
    abstract fun fetchLastGuestEntity(): LastGuestEntity?

    @Query("DELETE FROM LastGuestEntity")
    abstract fun removeLastGuestEntity()
}
