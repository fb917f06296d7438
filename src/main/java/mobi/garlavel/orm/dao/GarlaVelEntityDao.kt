/*
 * Gives Room access to GarlaVelEntity rows and their creator UserEntity rows, which are inserted
 * separately and read back together as GarlaVelWithUserEntity.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mobi.garlavel.data.entity_new.GarlaVelEntity
import mobi.garlavel.data.entity_new.GarlaVelWithUserEntity
import mobi.garlavel.data.entity_new.UserEntity

@Dao
abstract class GarlaVelEntityDao {

    /**
     * Transaction makes reading the result type happen in one database transaction, and ids with
     * no matching row are simply missing from the result.
     */
    @Query("SELECT * FROM GarlaVelEntity WHERE id in (:ids)")
    @Transaction
    abstract fun getGarlaVelEntity(ids: List<String>): List<GarlaVelWithUserEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGarlaVelEntities(data: List<GarlaVelEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCreatorEntities(creators: List<UserEntity>)
}
