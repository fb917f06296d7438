/*
 * Gives Room access to CreatedOpenChannel rows: a batch insert that overwrites rows with a
 * conflicting key, and a lookup by a list of channel URLs.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.messenger.repository.models.CreatedOpenChannel

@Dao
interface CreatedOpenChannelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<CreatedOpenChannel>)

    @Query("SELECT * FROM CreatedOpenChannel WHERE channelUrl in (:channelUrls)")
    fun query(channelUrls: List<String>): List<CreatedOpenChannel>
}
