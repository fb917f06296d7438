/*
 * Ad unit settings that default to disabled, a zero timeout and empty identifiers.
 */
package app.config2

interface AdUnitConfig {
    val isEnabled: Boolean get() = false
    val timeoutMillis: Long get() = 0L
    val adUnitId: String get() = ""
    val adType: String get() = ""
}
