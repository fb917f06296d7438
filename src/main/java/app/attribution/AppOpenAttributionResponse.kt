/*
 * Holds an app-open attribution result; tookMs is private, so outside code sees it only through
 * equals, hashCode and toString.
 */
package app.attribution

data class AppOpenAttributionResponse(
        val isSuccessful: Boolean,
        private val tookMs: Long,
        val values: Map<String, String>? = null,
        val errorMessage: String? = null
)
