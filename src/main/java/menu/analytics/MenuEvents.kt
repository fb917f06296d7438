/*
 * Logs menu interaction events by wrapping a fixed event name and a MenuProperties payload in
 * GenericAnalyticsEvent2. These are extension functions on AnalyticsTracker. Only the
 * channel-opened event fills the channel field, and the others pass null.
 */
package menu.analytics

import mobi.garlavel.core.analytics.GenericAnalyticsEvent2
import mobi.garlavel.core.analytics.AnalyticsTracker
import app.paywall.analytics.ScreenProperties
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty

object MenuEvents {

    fun AnalyticsTracker.trackMenuProfileTapped(screen: String) {
        logEvent(GenericAnalyticsEvent2("Menu Profile Tapped", MenuProperties(
            channel = null,
            screen = ScreenProperties(screen)
        )))
    }

    fun AnalyticsTracker.trackMenuOpened(screen: String) {
        logEvent(GenericAnalyticsEvent2("Menu Opened", MenuProperties(
            channel = null,
            screen = ScreenProperties(screen)
        )))
    }

    fun AnalyticsTracker.trackMenuChannelOpened(channel: String, screen: String) {
        logEvent(GenericAnalyticsEvent2("Menu Channel Opened", MenuProperties(
            channel = ChannelProperty(channel),
            screen = ScreenProperties(screen))
        ))
    }

    /**
     * Takes no screen argument, so the screen is always reported as "menu".
     */
    fun AnalyticsTracker.trackShuffleTapped() {
        logEvent(GenericAnalyticsEvent2("Shuffle Tapped", MenuProperties(
            channel = null,
            screen = ScreenProperties("menu")
        )))
    }
}
