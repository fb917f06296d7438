/*
 * Room data access for the smilers feed of a content item. insertSmilersFeed writes the feed's
 * SmilersEntity and its user list in one transaction, each with REPLACE on conflict.
 * fetchSmilersFeed reads the feed back by contentId and returns null when no SmilersEntity row
 * matches.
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
abstract class ContentInfoDao {

    @Transaction
    open fun insertSmilersFeed(smilersFeedEntity: SmilersFeedEntity) {
        insertSmilersEntity(smilersFeedEntity.smilersEntity)
        insertSmilerEntities(smilersFeedEntity.users)
    }

    @Transaction
    @Query("SELECT * FROM SmilersEntity WHERE contentId = :contentId")
    abstract fun fetchSmilersFeed(contentId: String): SmilersFeedEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSmilersEntity(smilersEntity: SmilersEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSmilerEntities(users: List<SmilerInfoEntity>)
}
