package mobi.garlavel.gallery.state.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import mobi.garlavel.data.entity_new.CommentEntity
import app.fragment.components.Injector

object CommentEntityConverter {

    private val listType = object : TypeToken<List<CommentEntity>>() {}.type

    @TypeConverter
    @JvmStatic
    fun commentEntitiesToString(commentEntities: List<CommentEntity>?): String? =
        commentEntities?.let { Injector.getAppComponent().gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToCommentEntities(dataInString: String?): List<CommentEntity>? =
        dataInString?.let { Injector.getAppComponent().gson.fromJson(it, listType) }
}
