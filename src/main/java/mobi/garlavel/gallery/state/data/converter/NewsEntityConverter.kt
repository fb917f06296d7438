/*
 * Room type converters storing a single NewsEntity as JSON via the Injector-supplied Gson; despite
 * the method names, no list is involved.
 */
package mobi.garlavel.gallery.state.data.converter

import androidx.room.TypeConverter
import app.news.NewsEntity
import app.fragment.components.Injector

object NewsEntityConverter {

    @TypeConverter
    @JvmStatic
    fun newsListToString(commentEntity: NewsEntity): String = Injector.getAppComponent().gson.toJson(commentEntity)

    @TypeConverter
    @JvmStatic
    fun stringToNewsList(dataInString: String): NewsEntity = Injector.getAppComponent().gson.fromJson(dataInString, NewsEntity::class.java)
}
