/*
 * Room type converters that store a List of GarlaVelWithUserEntity as one JSON string, using the
 * shared Gson from Injector.
 */
package mobi.garlavel.gallery.state.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import mobi.garlavel.data.entity_new.GarlaVelWithUserEntity
import app.fragment.components.Injector

object GarlaVelWithUserEntityConverter {
    /**
     * The generic TypeToken keeps the element type that a List class literal would lose to
     * erasure.
     */
    private val listType = object : TypeToken<List<GarlaVelWithUserEntity>>() {}.type

    @TypeConverter
    @JvmStatic
    fun garlaVelWithUserEntityToString(garlaVelEntities: List<GarlaVelWithUserEntity>): String = Injector.getAppComponent().gson.toJson(garlaVelEntities)

    @TypeConverter
    @JvmStatic
    fun stringToGarlaVelWithUserEntity(dataInString: String): List<GarlaVelWithUserEntity> = Injector.getAppComponent().gson.fromJson(dataInString, listType)
}
