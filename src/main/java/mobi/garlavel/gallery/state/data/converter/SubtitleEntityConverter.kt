/*
 * Lets Room store a list of SubtitleEntity as one JSON string column and read it back. The Gson
 * instance is taken from the app component on first use and then kept.
 */
package mobi.garlavel.gallery.state.data.converter

import androidx.room.TypeConverter

import com.google.gson.reflect.TypeToken

import mobi.garlavel.data.entity_new.SubtitleEntity
import app.fragment.components.Injector

object SubtitleEntityConverter {

    private val subtitleListType =
        (object : TypeToken<List<SubtitleEntity>>() {}).type

    /**
     * Lazy, so the component is not reached when the object loads, only at the first conversion in
     * either direction.
     */
    private val gson by lazy {
        Injector.getAppComponent().gson
    }

    @JvmStatic
    @TypeConverter
    fun mentionEntitiesToString(mentionEntities: List<SubtitleEntity>): String =
        gson.toJson(mentionEntities)

    @JvmStatic
    @TypeConverter
    fun stringToMentionEntity(dataInString: String): List<SubtitleEntity> =
        gson.fromJson<List<SubtitleEntity>>(dataInString, subtitleListType)
}
