/*
 * Properties carrying one GdprScreen, written by Gson under the screen key.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.GdprScreen

data class GdprScreenProperties(@field:SerializedName("screen") val screen: GdprScreen)
