/*
 * Maps strings to enum values and back by name, delegating the parsing to an EnumCreator. Blank or
 * null input, or any exception thrown by create, yields null.
 */
package mobi.garlavel.util.mapper

import mobi.garlavel.domain.mappers.Mapper

open class EnumMapper<T : Enum<T>>(private val enumCreator: EnumCreator<T>) : Mapper<String, T> {

    override fun map(from: String?): T? {
        return if (from.isNullOrBlank()) {
            null
        } else {
            runCatching { enumCreator.create(from) }.getOrNull()
        }
    }

    override fun mapBack(from: T?): String? {
        return from?.name
    }

    interface EnumCreator<T : Enum<T>> {

        fun create(enumName: String): T
    }
}
