/*
 * Properties carrying one PrivacyScreen, written by Gson under the screen key, as with the other
 * screen types.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.PrivacyScreen

data class PrivacyScreenProperties(@field:SerializedName("screen") val screen: PrivacyScreen)
