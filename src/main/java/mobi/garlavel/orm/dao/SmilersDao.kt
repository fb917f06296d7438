/*
 * Room DAO that saves a smilers feed as one SmilersEntity row plus its user rows, and reads the
 * feed back by content id.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import mobi.garlavel.data.entity.SmilerInfoEntity
import mobi.garlavel.data.entity.SmilersEntity
import mobi.garlavel.data.entity.SmilersFeedEntity

@Dao
abstract class SmilersDao {

    /**
     * Runs both inserts in one transaction; REPLACE overwrites any rows that share a primary key.
     */
    @Transaction
    open fun insertSmilersFeed(smilersFeedEntity: SmilersFeedEntity) {
        insertSmilersEntity(smilersFeedEntity.smilersEntity)
        insertSmilerEntities(smilersFeedEntity.users)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSmilersEntity(smilersEntity: SmilersEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSmilerEntities(users: List<SmilerInfoEntity>)

    /**
     * Yields null if no SmilersEntity has this content id.
     */
    @Transaction
    @Query("SELECT * FROM SmilersEntity WHERE contentId = :contentId")
    abstract fun fetchSmilersFeed(contentId: String): SmilersFeedEntity?
}
