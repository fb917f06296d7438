/*
 * Appodeal native MREC fallbacks: disabled, empty seller id, zero bid lifetime, unless overridden.
 */
package mobi.garlavel.config

interface AppodealNativeMrecDefaultValues {

    val isEnabledByDefault: Boolean
        get() = false

    val sellerId: String
        get() = ""

    val bidLifeTimeMillis: Long
        get() = 0
}
