package mobi.garlavel.gallery.state.data.converter

import androidx.room.TypeConverter
import app.entity.TelvoLorContentEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object FeedFeaturedConverter {

    private val gson = Gson()

    private val contentListType = object : TypeToken<List<TelvoLorContentEntity>>() {}.type

    @TypeConverter
    @JvmStatic
    fun toJson(contentData: List<TelvoLorContentEntity>): String = gson.toJson(contentData, contentListType)

    @TypeConverter
    @JvmStatic
    fun fromJson(json: String): List<TelvoLorContentEntity> =
        gson.fromJson<List<TelvoLorContentEntity>>(json, contentListType) ?: emptyList()
}
