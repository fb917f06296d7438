/*
 * Properties carrying one CcpaScreen, written by Gson under the screen key.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.CcpaScreen

data class CcpaScreenProperties(@field:SerializedName("screen") val screen: CcpaScreen)
