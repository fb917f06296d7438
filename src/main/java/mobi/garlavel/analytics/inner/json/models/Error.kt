/*
 * Describes an error; every field is nullable and defaults to null, so any subset may be set.
 */
package mobi.garlavel.analytics.inner.json.models

import serialization.JsonKey

data class Error(
    @JsonKey("type") val type: String? = null,
    @JsonKey("retry_type") val retry_type: String? = null,
    @JsonKey("url") val url: String? = null,
    @JsonKey("text") val text: String? = null,
    @JsonKey("code") val code: Int? = null
)
