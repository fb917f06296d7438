package mobi.garlavel.gallery.state.data.converter

import androidx.room.TypeConverter

import com.google.gson.reflect.TypeToken

import mobi.garlavel.data.entity_new.UserBanEntity
import app.fragment.components.Injector

object UserBanEntityConverter {

    private val banListType =
        (object : TypeToken<List<UserBanEntity>>() {}).type

    @JvmStatic
    @TypeConverter
    fun banListToString(bans: List<UserBanEntity>): String =
        Injector.getAppComponent().gson.toJson(bans)

    @JvmStatic
    @TypeConverter
    fun convert(dataInString: String): List<UserBanEntity> =
        Injector.getAppComponent().gson.fromJson<List<UserBanEntity>>(dataInString, banListType)
}
