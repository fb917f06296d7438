/*
 * Lists the supported regions with the code each one uses on the backend, and Gson converts them
 * by that code rather than by the enum name. Reading maps a JSON null or any unmatched string to
 * UNKNOWN, so an unrecognised code does not fail parsing. Writing emits the code, or JSON null for
 * a null value.
 */
package mobi.garlavel.international.domain

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import com.google.gson.annotations.JsonAdapter

/**
 * Represents possible region code for multi regional support
 */
@DontObfuscate
@JsonAdapter(RegionCode.GsonTypeAdapter::class)
enum class RegionCode(val backendValue: String) {
    USA("US"),
    GERMANY("DE"),
    ITALY("IT"),
    FRANCE("FR"),
    TURKEY("TR"),
    BRAZIL("BR"),
    UK("UK"),
    MEXICO("MX"),
    SPAIN("ES"),
    RUSSIA("RU"),
    INDIA("IN"),
    PAKISTAN("PK"),
    PHILIPPINES("PH"),
    MALAYSIA("MY"),
    NIGERIA("NG"),
    INDONESIA("ID"),
    SOUTH_AFRICA("ZA"),
    /**
     * UNKNOWN has its own code, so writing it back emits that string rather than null.
     */
    UNKNOWN("X3");

    @DontObfuscate
    class GsonTypeAdapter : TypeAdapter<RegionCode>() {

        @Throws(IOException::class)
        override fun read(reader: JsonReader): RegionCode {
            return if (reader.peek() == JsonToken.NULL) {
                // The null token must be consumed so the reader moves past it before UNKNOWN is
                // returned.
                reader.nextNull()
                UNKNOWN
            } else {
                val codeValue = reader.nextString()
                // The comparison is exact and case-sensitive: "DE" gives GERMANY, while "de" gives
                // UNKNOWN.
                values().firstOrNull { it.backendValue == codeValue } ?: UNKNOWN
            }
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: RegionCode?) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(value.backendValue)
            }
        }
    }
}
