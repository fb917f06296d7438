/*
 * Same default-getter pattern: an enable flag, a delay and three text fields.
 */
package app.config2

interface NativeAdConfig {
    val isEnabled: Boolean get() = false
    val delayMillis: Long get() = 0L
    val name: String get() = ""
    val description: String get() = ""
    val url: String get() = ""
}
