/*
 * Persists search history, per-uid user search results and per-id tag results. History is kept as
 * SearchItemInfoEntity rows, each optionally paired with a SearchItemUserEntity, and is read back
 * as SearchItemEntity objects. Composite inserts write a parent row and then its children in one
 * transaction, so both succeed or neither does. Every insert replaces a row whose key already
 * exists.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import mobi.garlavel.data.entity.SearchEntity
import mobi.garlavel.data.entity.SearchUserEntity
import mobi.garlavel.data.entity.SearchUsersFeed
import mobi.garlavel.data.entity.TagEntity
import mobi.garlavel.data.entity.TagInfoEntity
import mobi.garlavel.data.entity.TagsFeedWithTags
import mobi.garlavel.orm.model.SearchItemEntity
import mobi.garlavel.orm.model.SearchItemInfoEntity
import mobi.garlavel.orm.model.SearchItemUserEntity

@Dao
abstract class SearchDao {

    /**
     * Reads history inside a transaction, newest accessTime first; empty history gives an empty
     * list.
     */
    @Transaction
    @Query("SELECT * FROM SearchItemInfoEntity ORDER BY accessTime DESC")
    abstract fun fetchSearchItemEntities(): List<SearchItemEntity>

    @Transaction
    @Query("SELECT * FROM SearchEntity WHERE uid = :uid")
    abstract fun fetchSearchUsersFeedEntity(uid: String): SearchUsersFeed?

    @Transaction
    @Query("SELECT * FROM TagInfoEntity WHERE id = :id")
    abstract fun fetchTagsFeedEntity(id: String): TagsFeedWithTags?

    @Transaction
    open fun insertSearchItemEntity(searchItemEntity: SearchItemEntity) {
        insertSearchItemInfoEntity(searchItemEntity.itemInfo)

        // The user row is optional, so an item without one stores only its info row.
        if (searchItemEntity.itemUser != null) {
            insertSearchItemUserEntity(searchItemEntity.itemUser)
        }
    }

    /**
     * Deletes history rows by primary key and skips listed rows that are not stored.
     */
    @Delete
    abstract fun deleteSearchItemEntity(entities: List<SearchItemInfoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSearchItemUserEntity(searchItemUserEntity: SearchItemUserEntity)

    /**
     * Unlike the inserts, this changes only a row already present with the same primary key and
     * does nothing if none matches.
     */
    @Update
    abstract fun updateSearchItemInfoEntity(searchItemEntity: SearchItemInfoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSearchItemInfoEntity(searchItemInfoEntity: SearchItemInfoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSearchEntity(searchUserEntity: SearchEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSearchUsersEntity(searchUsersEntity: List<SearchUserEntity>)

    @Transaction
    open fun insertSearchUserFeedEntity(searchUsersFeed: SearchUsersFeed) {
        insertSearchEntity(searchUsersFeed.searchEntity)
        insertSearchUsersEntity(searchUsersFeed.users)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTagsInfoEntity(tagsInfoEntity: TagInfoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTags(tags: List<TagEntity>)

    @Transaction
    open fun insertTagsFeedEntity(tagsFeed: TagsFeedWithTags) {
        insertTagsInfoEntity(tagsFeed.tagInfoEntity)
        insertTags(tagsFeed.tags)
    }

    @Query("DELETE FROM SearchItemInfoEntity")
    abstract fun deleteAllSearchItemEntities()
}
