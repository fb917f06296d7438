/*
 * Enabled Facebook placement settings with a 120,000 ms, that is two-minute, timeout.
 */
package app.config2

internal object FacebookPlacementConfig : AdPlacementConfig {

    override val isEnabled: Boolean = true

    override val timeoutMillis: Long = 120_000L

    override val appId: String = "YOUR_FACEBOOK_APP_ID"
    override val placementId: String = "YOUR_FACEBOOK_APP_ID_YOUR_PLACEMENT_ID"
}
