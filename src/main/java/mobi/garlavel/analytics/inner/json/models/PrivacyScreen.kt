/*
 * Names a screen, written as a JSON object with one name key.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName


data class PrivacyScreen(
        @SerializedName("name") val name: String)
