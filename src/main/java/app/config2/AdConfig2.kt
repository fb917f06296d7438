/*
 * Ad settings whose getters all default to false, zero or an empty string, so an implementer
 * overrides only the values it actually supplies.
 */
package app.config2

interface AdConfig2 {
    val isEnabled: Boolean get() = false
    val timeoutMillis: Long get() = 0L
    val appId: String get() = ""
    val accountId: String get() = ""
    val viewabilityParams: String get() = ""
    val cacheTtl: Long get() = 0L
    val urlFormat: String get() = ""
    val bufferSize: Long get() = 0L
    val targetingKeys: String get() = ""
}
