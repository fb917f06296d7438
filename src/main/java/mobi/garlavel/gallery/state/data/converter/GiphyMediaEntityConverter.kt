/*
 * Lets Room store a list of GiphyMediaEntity as one JSON string column and read it back, using the
 * app component's Gson, which is fetched anew on each call.
 */
package mobi.garlavel.gallery.state.data.converter

import androidx.room.TypeConverter

import com.google.gson.reflect.TypeToken

import mobi.garlavel.comments.entities.GiphyMediaEntity
import app.fragment.components.Injector

object GiphyMediaEntityConverter {

    /**
     * The TypeToken keeps the list's element type, so Gson builds GiphyMediaEntity items rather
     * than generic maps.
     */
    private val giphyListType =
        (object : TypeToken<List<GiphyMediaEntity>>() {}).type

    @JvmStatic
    @TypeConverter
    fun mentionEntitiesToString(mentionEntities: List<GiphyMediaEntity>): String =
        Injector.getAppComponent().gson.toJson(mentionEntities)

    @JvmStatic
    @TypeConverter
    fun stringToMentionEntity(dataInString: String): List<GiphyMediaEntity> =
        Injector.getAppComponent().gson.fromJson<List<GiphyMediaEntity>>(dataInString, giphyListType)
}
