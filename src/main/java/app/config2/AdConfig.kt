/*
 * Ad settings whose getters all default to false, zero or empty; implementers override only the
 * values they use.
 */
package app.config2

interface AdConfig {

    val isEnabled: Boolean get() = false

    val timeoutMillis: Long get() = 0L

    val adUnitId: String get() = ""

    val placementId: String get() = ""

    val token: String get() = ""

    val delayMillis: Long get() = 0L

    val requestUrl: String get() = ""

    val refreshMillis: Long get() = 0L

    val label: String get() = ""
}
