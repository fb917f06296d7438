/*
 * Room type converters that store a list of CommentContentEntity as a JSON string and read it
 * back, using the app component's Gson. The TypeToken keeps the element type that generic erasure
 * would otherwise lose.
 */
package mobi.garlavel.gallery.state.data.converter

import androidx.room.TypeConverter
import app.fragment.components.Injector
import com.google.gson.reflect.TypeToken
import mobi.garlavel.comments.entities.CommentContentEntity

object CommentContentEntityConverter {

    private val listType = object : TypeToken<List<CommentContentEntity>>() {}.type

    @TypeConverter
    @JvmStatic
    fun contentsToString(contents: List<CommentContentEntity>): String =
        Injector.getAppComponent().gson.toJson(contents)

    @TypeConverter
    @JvmStatic
    fun stringToContents(dataInString: String): List<CommentContentEntity> =
        Injector.getAppComponent().gson.fromJson(dataInString, listType)
}
