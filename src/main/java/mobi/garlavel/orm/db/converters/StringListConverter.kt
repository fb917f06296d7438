/*
 * Room type converter that stores a list of strings as one pipe-joined string and splits it back
 * into a list.
 */
package mobi.garlavel.orm.db.converters

import androidx.room.TypeConverter

class StringListConverter {

    @TypeConverter
    fun fromString(stringListString: String?): List<String?>? {
        // An empty string reads as a list with one empty element, and an element that contains a
        // pipe comes back as several elements.
        return stringListString?.split(DELIMITER)?.map { it }
    }

    @TypeConverter
    fun toString(stringList: List<String?>?): String? {
        // joinToString writes a null element as the text "null", which reads back as that string
        // rather than as null.
        return stringList?.joinToString(DELIMITER)
    }

    private companion object {
        private const val DELIMITER = "|"
    }
}
