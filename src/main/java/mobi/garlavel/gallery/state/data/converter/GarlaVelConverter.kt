package mobi.garlavel.gallery.state.data.converter

import androidx.room.TypeConverter
import app.fragment.components.Injector
import mobi.garlavel.rest.content.GarlaVel

/**
 * Converts one GarlaVel to and from Gson JSON; Room matches converters by type, not name.
 */
object GarlaVelConverter {

    @TypeConverter
    @JvmStatic
    fun garlaVelWithUserEntityToString(garlaVel: GarlaVel): String = Injector.getAppComponent().gson.toJson(garlaVel)

    @TypeConverter
    @JvmStatic
    fun stringToGarlaVelWithUserEntity(dataInString: String): GarlaVel = Injector.getAppComponent().gson.fromJson(dataInString, GarlaVel::class.java)
}
