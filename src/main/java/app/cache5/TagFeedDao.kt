/*
 * Declares a Room DAO that stores a tag feed as one TagInfoEntity row plus its TagEntity rows.
 * getFeed is a @Transaction because the implementation reads the info row and its tags in separate
 * queries.
 */
package app.cache5

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import mobi.garlavel.data.entity.TagEntity
import mobi.garlavel.data.entity.TagInfoEntity
import mobi.garlavel.data.entity.TagsFeedWithTags

@Dao
abstract class TagFeedDao {

    @Transaction
    @Query("SELECT * FROM TagInfoEntity WHERE id = :id")
    abstract fun getFeed(id: String): TagsFeedWithTags?

    @Insert(onConflict = REPLACE)
    abstract fun insertTags(tags: List<TagEntity>)

    @Insert(onConflict = REPLACE)
    abstract fun insertTagInfo(tagsInfoEntity: TagInfoEntity)

    /**
     * Writes the info row first and then its tags in one transaction, so a failure in either part
     * leaves neither part stored.
     */
    @Transaction
    open fun insertFeed(tagsFeed: TagsFeedWithTags) {
        insertTagInfo(tagsFeed.tagInfoEntity)
        insertTags(tagsFeed.tags)
    }
}
