/*
 * Hooks for received snapshots and unknown settings; every method has a no-op default, and
 * unknown-settings tracking defaults to off.
 */
package co.`milavia`.app_settings.analytics

import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot

interface AppSettingsAnalytics {

    fun onReceivedSnapshots(snapshots: List<LeveledSnapshot>) {}
    fun onGotUnknownSettings(settings: RawAppSettingsSnapshot) {}

    fun unknownSettingsTrackingEnabled() = false
}
