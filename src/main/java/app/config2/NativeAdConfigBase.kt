/*
 * Native-ad settings defaulting to disabled, zero timeout, empty name, maxRetries -1.
 */
package app.config2

interface NativeAdConfigBase {

    val isEnabled: Boolean get() = false

    val timeoutMillis: Long get() = 0L

    val configName: String get() = ""

    val maxRetries: Long get() = -1L
}
