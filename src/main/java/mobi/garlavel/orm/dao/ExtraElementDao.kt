/*
 * Room storage of extra elements keyed by elementType: a list insert that replaces rows with
 * matching primary keys, and a one-row lookup by type that returns null when nothing matches.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.data.entity.elements.ExtraElementEntity

@Dao
interface ExtraElementDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<ExtraElementEntity>)

    @Query("SELECT * FROM ExtraElementEntity WHERE elementType = :type LIMIT 1")
    fun query(type: String): ExtraElementEntity?
}
