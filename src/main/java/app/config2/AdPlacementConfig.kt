/*
 * Placement settings whose defaults are disabled, a zero timeout and empty IDs.
 */
package app.config2

internal interface AdPlacementConfig {
    val isEnabled: Boolean
        get() = false

    val timeoutMillis: Long
        get() = 0L

    val appId: String
        get() = ""
    val placementId: String
        get() = ""
}
