package menu.analytics

import app.paywall.analytics.ScreenProperties
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty as ChannelProperties

/**
 * Either field may be null when the event has no such context.
 */
data class MenuProperties(
    @qt.c_2("channel")
    val channel: ChannelProperties?,
    @qt.c_2("screen")
    val screen: ScreenProperties?
)
