/*
 * Wraps a Jurisdiction so that Gson serializes it under the JSON key "law".
 */
package gdpr.analytics

import com.google.gson.annotations.SerializedName

internal data class Law (
    @SerializedName("law")
    val law: Jurisdiction
)
