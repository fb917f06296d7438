/*
 * Holds an app-open attribution outcome: success flag, elapsed milliseconds, and optional string
 * values or error message.
 */
package mobi.garlavel.analytics.flyer.data

data class AppOpenAttributionResponse(
    val isSuccessful: Boolean,
    val tookMs: Long,
    val values: Map<String, String>? = null,
    val errorMessage: String? = null
)
