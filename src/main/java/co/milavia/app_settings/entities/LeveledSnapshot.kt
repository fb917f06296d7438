/*
 * Pairs a settings snapshot with the level that orders merging.
 */
package co.`milavia`.app_settings.entities

data class LeveledSnapshot(
    val level: Int,
    val snapshot: RawAppSettingsSnapshot
)
