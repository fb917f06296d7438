package mobi.garlavel.messenger2.cache

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import mobi.garlavel.messenger2.models.ChatMediaFile
import mobi.garlavel.messenger2.models.ServiceMessageChange

object ChatServiceMessageChangesConverter {

    private val gson = Gson()

    private val serviceChangesType = object : TypeToken<List<ServiceMessageChange>>() {}.type

    private val mediaFilesType = object : TypeToken<List<ChatMediaFile>>() {}.type

    @JvmStatic
    @TypeConverter
    fun serviceMessageChangeToString(changes: List<ServiceMessageChange>?): String? =
        changes?.let { gson.toJson(it, serviceChangesType) }

    @JvmStatic
    @TypeConverter
    fun stringToServiceMessageChangeList(value: String?): List<ServiceMessageChange> =
        value?.let { gson.fromJson<List<ServiceMessageChange>>(it, serviceChangesType) } ?: emptyList()

    @JvmStatic
    @TypeConverter
    fun messageFilesToString(files: List<ChatMediaFile>?): String? =
        files?.let { gson.toJson(it, mediaFilesType) }

    @JvmStatic
    @TypeConverter
    fun stringToMessageFilesList(value: String?): List<ChatMediaFile> =
        value?.let { gson.fromJson<List<ChatMediaFile>>(it, mediaFilesType) } ?: emptyList()
}
