/*
 * Holds a conversion-data outcome: success flag, elapsed milliseconds, and an optional untyped
 * data map or error message.
 */
package mobi.garlavel.analytics.flyer.data

data class ConversionDataResponse(
    val isSuccessful: Boolean,
    val tookMs: Long,
    val conversionData: Map<String, Any>? = null,
    val errorMessage: String? = null
)
