/*
 * Holds one screen name, serialized by Gson under the "name" key.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName


data class LawPrivacyScreen(
        @SerializedName("name") val name: String)
