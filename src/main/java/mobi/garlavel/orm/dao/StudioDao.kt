/*
 * Blocking Room access to a stored publish state: insert replaces a clashing row, and fetch
 * returns the first row found or null when the table is empty.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.studio.publish.entity.PublishStateEntity

@Dao
abstract class StudioDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPublishState(publishStateEntity: PublishStateEntity)

    @Query("SELECT * FROM PublishStateEntity LIMIT 1")
    abstract fun fetchPublishState(): PublishStateEntity?
}
