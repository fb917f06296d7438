package app.paywall.analytics

import qt.c_2

/**
 * Event payload; a section is null when the event has none.
 */
data class PaywallProperties(
        @c_2("screen")
        val screen: ScreenProperties? = null,
        @c_2("premium")
        val premium: Premium? = null,
)
