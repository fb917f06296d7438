/*
 * Converts between enum constants and their names. Null or blank names, and names the factory
 * throws on, decode to null, and a null value encodes to null.
 */
package converter

open class EnumConverter<T : Enum<T>>(private val enumFactory: EnumFactory<T>) {

    fun decode(name: String?): T? {
        return if (name.isNullOrBlank()) {
            null
        } else {
            runCatching { enumFactory.create(name) }.getOrNull()
        }
    }

    fun encode(value: T?): String? {
        return value?.name
    }

    interface EnumFactory<T : Enum<T>> {

        fun create(enumName: String): T
    }
}
