package app.adblock

import qt.c_2

/**
 * Payload listing the ad hosts reported as blocked.
 */
data class AdBlockedProperties(@c_2("domains") val domains: List<String>)
