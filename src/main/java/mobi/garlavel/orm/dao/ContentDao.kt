/*
 * Room access to stored final sizes of content files and to content preference items;
 * deleteOtherContentSize prunes size rows for files that are not in a kept list.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mobi.garlavel.cache.ContentFinalSizeEntity
import mobi.garlavel.orm.safeDelete
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItemEntity

@Dao
abstract class ContentDao {

    @Query("SELECT fileName FROM ContentFinalSizeEntity")
    abstract fun fetchAllContentFileNames(): List<String>

    /**
     * Null when no row matches the file name.
     */
    @Query("SELECT finalSize FROM ContentFinalSizeEntity WHERE fileName = :fileName LIMIT 1")
    abstract fun fetchContentFinalSize(fileName: String): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertContentSize(entity: ContentFinalSizeEntity)

    @Query("DELETE FROM ContentFinalSizeEntity WHERE fileName IN (:fileNames)")
    abstract fun deleteContentSizes(fileNames: List<String>): Int

    /**
     * All chunks run in one transaction and commit together.
     */
    @Transaction
    open fun deleteOtherContentSize(fileNames: List<String>): Int {
        // A hash set keeps each membership check constant time. Example: with a, b and c stored
        // and [b] kept, a and c are deleted in chunks and 2 is returned.
        val kept = fileNames.toHashSet()
        return fetchAllContentFileNames()
            .filterNot { it in kept }
            .safeDelete { part -> deleteContentSizes(part) }
    }

    @Query("SELECT * FROM ContentPreferenceItemEntity")
    abstract fun fetchContentPreferencesItems(): List<ContentPreferenceItemEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertContentPreferencesItems(items: List<ContentPreferenceItemEntity>)
}
