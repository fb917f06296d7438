/*
 * Room type converter that stores a list of longs as one pipe-joined string and parses it back
 * into a list.
 */
package mobi.garlavel.orm.db.converters

import androidx.room.TypeConverter

class LongListConverter {

    @TypeConverter
    fun fromString(stringListString: String?): List<Long?>? {
        // Example: "1||3" reads as [1, 3]. A null element is written as an empty part and then
        // dropped on read, so nulls are lost on a round trip. A non-numeric part throws.
        return stringListString?.split(DELIMITER)?.mapNotNull(toLong)
    }

    @TypeConverter
    fun toString(stringList: List<Long?>?): String? {
        return stringList?.joinToString(DELIMITER) { it?.toString() ?: "" }
    }

    private companion object {
        private const val DELIMITER = "|"

        // Empty parts are skipped instead of being parsed
        val toLong: (String) -> Long? = { if (it.isEmpty()) null else it.toLong() }
    }
}
