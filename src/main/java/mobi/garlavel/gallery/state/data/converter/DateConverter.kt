/*
 * Room converters storing Date as epoch milliseconds in a Long, passing null through in both
 * directions.
 */
package mobi.garlavel.gallery.state.data.converter

import androidx.room.TypeConverter
import java.util.Date

object DateConverter {

    @TypeConverter
    @JvmStatic
    fun fromDate(date: Date?): Long? = date?.time

    @TypeConverter
    @JvmStatic
    fun toDate(dateLong: Long?): Date? = dateLong?.let { Date(dateLong) }
}
