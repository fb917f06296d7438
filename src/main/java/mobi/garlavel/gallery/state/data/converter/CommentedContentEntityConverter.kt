/*
 * Serialises two distinct CommentedContentEntity types to and from JSON with the app-wide Gson
 * instance, fetched from Injector on each call. Only the annotated pair serves as Room type
 * converters; toJson and toEntity are plain helpers for the app.news type.
 */
package mobi.garlavel.gallery.state.data.converter

import androidx.room.TypeConverter
import mobi.garlavel.data.entity.CommentedContentEntity
import app.fragment.components.Injector

object CommentedContentEntityConverter {

    @TypeConverter
    @JvmStatic
    fun commentedContentToString(commentEntities: CommentedContentEntity): String = Injector.getAppComponent().gson.toJson(commentEntities)

    @TypeConverter
    @JvmStatic
    fun stringToCommentedContent(dataInString: String): CommentedContentEntity = Injector.getAppComponent().gson.fromJson(dataInString, CommentedContentEntity::class.java)

    fun toJson(entity: app.news.CommentedContentEntity): String =
        Injector.getAppComponent().gson.toJson(entity)

    fun toEntity(dataInString: String): app.news.CommentedContentEntity =
        Injector.getAppComponent().gson.fromJson(dataInString, app.news.CommentedContentEntity::class.java)
}
