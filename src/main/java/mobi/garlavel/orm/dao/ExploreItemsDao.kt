/*
 * Room DAO for explore items: lookup by an id list or by channel, bulk upsert, and per-channel
 * deletion.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import mobi.garlavel.data.entity_new.ExploreItemEntity

@Dao
interface ExploreItemsDao {

    /**
     * Ids with no stored row are simply absent from the result, so the result can be shorter than
     * ids.
     */
    @Query("SELECT * FROM ExploreItemEntity WHERE id in (:ids)")
    fun query(ids: List<String>): List<ExploreItemEntity>

    @Query("SELECT * FROM ExploreItemEntity WHERE channelId = :channelId")
    fun queryByChannelId(channelId: String): List<ExploreItemEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<ExploreItemEntity>)

    @Query("DELETE FROM ExploreItemEntity WHERE channelId = :channelId")
    fun deleteChannel(channelId: String)
}
