/*
 * Properties holding one Frame, written by Gson under the frame key.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Frame

data class FrameRateProperties(@field:SerializedName("frame") val frame: Frame)
