/*
 * Holds the popup source that Gson writes under the key "popup".
 */
package analytics.nsfw

import app.cysano.PopupSource
import com.google.gson.annotations.SerializedName

data class HideNsfwAnalyticsProperties(
  @SerializedName("popup")
  private val popup: PopupSource
)
