/*
 * Wraps a possibly null value; reading data throws when it is null.
 */
package co.`milavia`.app_settings

class Optional<T>(val nullableData: T? = null) {

    fun hasData(): Boolean = nullableData != null

    val data: T
        get() = nullableData!!
}
