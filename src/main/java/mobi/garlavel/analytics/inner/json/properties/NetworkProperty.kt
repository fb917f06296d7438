/*
 * Network type for an event under the type key; it may be null.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class NetworkProperty(@field:SerializedName("type") val networkType: String?)
