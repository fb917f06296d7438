/*
 * Carries a digest identifier that Gson reads and writes under the JSON key "name".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class DigestProperty(@field:SerializedName("name") val digestId: String)
