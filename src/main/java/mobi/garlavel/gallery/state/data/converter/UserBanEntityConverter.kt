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
    fun banListToString(bans: List<UserBanEntity>?): String? =
        bans?.let { Injector.getAppComponent().gson.toJson(it) }

    @JvmStatic
    @TypeConverter
    fun convert(dataInString: String?): List<UserBanEntity>? =
        dataInString?.let { Injector.getAppComponent().gson.fromJson<List<UserBanEntity>>(it, banListType) }
}
