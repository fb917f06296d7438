/*
 * Holds a conversion data result with its duration, an optional data map, or an error message.
 */
package app.attribution

data class ConversionDataResponse(
        val isSuccessful: Boolean,
        val tookMs: Long,
        val conversionData: Map<String, Any>? = null,
        val errorMessage: String? = null
)
