/*
 * Maps the four supported setting value classes to singleton converters, each of which can test a
 * raw value and turn it into its class. A value passes when it already has the class or its
 * toString() parses as one, so convert is meant to follow a true matches. Factory.forClass picks
 * the converter from a KClass.
 */
package co.`milavia`.app_settings.type_safe

import kotlin.reflect.KClass

sealed class ParamType<T : Any> {
    abstract fun convert(value: Any): T
    abstract fun matches(value: Any): Boolean

    object DoubleType : ParamType<Double>() {
        override fun matches(value: Any): Boolean =
            value is Double || value.toString().toDoubleOrNull() != null

        override fun convert(value: Any): Double =
            value as? Double ?: value.toString().toDouble()
    }

    object LongType : ParamType<Long>() {
        override fun matches(value: Any): Boolean =
            value is Long || value.toString().toLongOrNull() != null

        override fun convert(value: Any): Long =
            value as? Long ?: value.toString().toLong()
    }

    object BooleanType : ParamType<Boolean>() {
        /**
         * Only the exact lowercase strings "true" and "false" match, so "TRUE" fails here even
         * though toBoolean would read it as true.
         */
        override fun matches(value: Any): Boolean =
            value is Boolean || value.toString() == "true" || value.toString() == "false"

        override fun convert(value: Any): Boolean =
            value as? Boolean ?: value.toString().toBoolean()
    }

    object StringType : ParamType<String>() {
        override fun matches(value: Any): Boolean = true
        override fun convert(value: Any): String = value as? String ?: value.toString()
    }

    companion object Factory {
        fun <T : Any> forClass(kClass: KClass<T>): ParamType<*> = when (kClass) {
            Double::class -> DoubleType
            Long::class -> LongType
            Boolean::class -> BooleanType
            String::class -> StringType
            else -> throw IllegalArgumentException("Unsupported class: $kClass")
        }
    }
}
