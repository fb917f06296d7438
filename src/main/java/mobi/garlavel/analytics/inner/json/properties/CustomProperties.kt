/*
 * Gson writes the nullable openedFrom under the JSON key string.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class CustomProperties(@field:SerializedName("string") val openedFrom: String?)
