/*
 * Pairs a nullable advertising id with its limit-ad-tracking flag.
 */
package com.mopub.common

data class AdvertisingIdInfo(val id: String?, val isLimitAdTrackingEnabled: Boolean)
