/*
 * Payload for menu analytics events. The SerializedName keys fix the Gson field names as channel
 * and screen, and either value may be null.
 */
package menu.analytics

import app.paywall.analytics.ScreenProperties
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty

data class MenuProperties(
    @SerializedName("channel")
    val channel: ChannelProperty?,
    @SerializedName("screen")
    val screen: ScreenProperties?
)
