package co.`milavia`.bricks.utils

import android.os.Parcel
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Utils to save/restore enum value to/from a parcel.
 */
object EnumUtils {

    /**
     * Reads a value from the parcel.
     * @param defaultValue returned if value restored is NULL or reading fails
     * @return [T] or passed [defaultValue]
     */
    @JvmStatic
    @JvmOverloads
    fun <T> fromParcel(parcel: Parcel, defaultValue: T? = null): T? = runCatching {
        // T is erased, so this cast never rejects; defaultValue applies only to null or a thrown
        // read.
        @Suppress("UNCHECKED_CAST")
        parcel.readSerializable() as? T ?: defaultValue
    }.getOrDefault(defaultValue)

    /**
     * Writes [enum] to the parcel.
     */
    @JvmStatic
    fun <T : Enum<T>> toParcel(parcel: Parcel, enum: Enum<T>) {
        // Stored in serializable form; read it back with fromParcel at the same position.
        parcel.writeSerializable(enum)
    }
}
