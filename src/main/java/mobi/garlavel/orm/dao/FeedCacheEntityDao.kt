/*
 * Room access to cached feed pages and the post and user rows they reference; every insert here
 * replaces any row with the same primary key.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mobi.garlavel.data.cache.entity_new.GarlaVelFeedCacheEntity
import mobi.garlavel.data.entity_new.GarlaVelEntity
import mobi.garlavel.data.entity_new.GarlaVelWithUserEntity
import mobi.garlavel.data.entity_new.UserEntity

@Dao
interface FeedCacheEntityDao {

    /**
     * Returns null when no cached page has this id.
     */
    @Query("SELECT * FROM GarlaVelFeedCacheEntity WHERE id = :id")
    fun getById(id: String): GarlaVelFeedCacheEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entity: GarlaVelFeedCacheEntity)

    /**
     * Runs as one transaction because the post is read first and its creator UserEntity is then
     * fetched by creatorId in a second query; the user is null when absent.
     */
    @Transaction
    @Query("SELECT * FROM GarlaVelEntity WHERE id = :id")
    fun getSingleGarlaVelEntity(id: String): GarlaVelWithUserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGarlaVelEntity(entity: GarlaVelEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGarlaVelEntities(entities: List<GarlaVelEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserEntity(entity: UserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCreatorEntities(creators: List<UserEntity>)
}
