/*
 * Converts loosely typed setting values into four Kotlin types: each Type object pairs a check,
 * isOfType, with convert, which returns the value unchanged when it already has the target class
 * and otherwise parses its toString(). fromKClass picks the matching object for a Kotlin class.
 */
package co.`milavia`.app_settings.type_safe

import kotlin.reflect.KClass

sealed class Type<T : Any> {

    abstract fun isOfType(value: Any): kotlin.Boolean

    abstract fun convert(value: Any): T

    object String : Type<kotlin.String>() {
        /**
         * Any value passes, since every value has a toString().
         */
        override fun isOfType(value: Any): kotlin.Boolean = true
        override fun convert(value: Any): kotlin.String = value as? kotlin.String ?: value.toString()
    }

    object Long : Type<kotlin.Long>() {
        /**
         * A string such as "42" passes, while "4.2" fails because toLongOrNull rejects a
         * fractional part.
         */
        override fun isOfType(value: Any): kotlin.Boolean = value is kotlin.Long || value.toString().toLongOrNull() != null
        override fun convert(value: Any): kotlin.Long = value as? kotlin.Long ?: value.toString().toLong()
    }

    object Double : Type<kotlin.Double>() {
        override fun isOfType(value: Any): kotlin.Boolean = value is kotlin.Double || value.toString().toDoubleOrNull() != null
        override fun convert(value: Any): kotlin.Double = value as? kotlin.Double ?: value.toString().toDouble()
    }

    object Boolean : Type<kotlin.Boolean>() {
        /**
         * Text must be exactly "true" or "false", so "True" is rejected here.
         */
        override fun isOfType(value: Any): kotlin.Boolean =
            value is kotlin.Boolean || value.toString() == "true" || value.toString() == "false"

        override fun convert(value: Any): kotlin.Boolean = value as? kotlin.Boolean ?: value.toString().toBoolean()
    }

    companion object {
        /**
         * Throws IllegalArgumentException for any class other than the four listed.
         */
        fun <T : Any> fromKClass(kClass: KClass<T>): Type<out Any> = when(kClass) {
            kotlin.Double::class -> Double
            kotlin.Long::class -> Long
            kotlin.Boolean::class -> Boolean
            kotlin.String::class -> String
            else -> throw IllegalArgumentException("Unsupported class: $kClass")
        }
    }
}
