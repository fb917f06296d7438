/*
 * Immutable settings handed to the Facebook adapter as one value.
 */
package co.`milavia`.bricks.ads.brarero.adapters.data

import android.content.Context

/**
 * Context, both ids and the test flag are required; galleryName, bidLifeTimeMillis and the
 * mediation flag have defaults, so callers may omit them.
 */
data class FacebookHBData(
    val context: Context,
    val appId: String,
    val placementId: String,
    val isTestMode: Boolean,
    val galleryName: String = "",
    val bidLifeTimeMillis: Long = -1,
    val isMaxMediationEnabled: Boolean = false
)
