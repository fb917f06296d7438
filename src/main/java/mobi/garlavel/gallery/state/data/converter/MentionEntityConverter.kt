package mobi.garlavel.gallery.state.data.converter

import androidx.room.TypeConverter
import app.entity.MentionEntity
import app.fragment.components.Injector
import com.google.gson.reflect.TypeToken

object MentionEntityConverter {

    private val listType = object : TypeToken<List<MentionEntity>>() {}.type

    @TypeConverter
    @JvmStatic
    fun mentionsToString(mentions: List<MentionEntity>): String =
        Injector.getAppComponent().gson.toJson(mentions)

    @TypeConverter
    @JvmStatic
    fun stringToMentions(dataInString: String): List<MentionEntity> =
        Injector.getAppComponent().gson.fromJson(dataInString, listType)
}
