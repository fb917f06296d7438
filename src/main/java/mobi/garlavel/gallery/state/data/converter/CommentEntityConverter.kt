/*
 * Converts lists of comment entities to and from JSON using the app component's Gson. The two Room
 * converters handle the data-layer CommentEntity and pass null through in both directions. toJson
 * and fromJson handle app.entity.CommentEntity, take non-null values and are not Room converters.
 */
package mobi.garlavel.gallery.state.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import mobi.garlavel.data.entity_new.CommentEntity
import app.fragment.components.Injector

object CommentEntityConverter {

    private val listType = object : TypeToken<List<CommentEntity>>() {}.type
    /**
     * A separate TypeToken for each list type lets Gson rebuild the correct element class.
     */
    private val appListType = object : TypeToken<List<app.entity.CommentEntity>>() {}.type

    @TypeConverter
    @JvmStatic
    fun commentEntitiesToString(commentEntities: List<CommentEntity>?): String? =
        commentEntities?.let { Injector.getAppComponent().gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToCommentEntities(dataInString: String?): List<CommentEntity>? =
        dataInString?.let { Injector.getAppComponent().gson.fromJson(it, listType) }

    fun toJson(commentEntities: List<app.entity.CommentEntity>): String =
        Injector.getAppComponent().gson.toJson(commentEntities)

    fun fromJson(dataInString: String): List<app.entity.CommentEntity> =
        Injector.getAppComponent().gson.fromJson(dataInString, appListType)
}
