/*
 * Holds one social type string, written under the type key.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class ExploreTwoSocialType(@field:SerializedName("type") val type: String)
