/*
 * Gson model that wraps a single Name value serialized under the key "law".
 */
package mobi.garlavel.gdpr.analytics

import com.google.gson.annotations.SerializedName

data class Law(
    @SerializedName("law") val law: Name
)
