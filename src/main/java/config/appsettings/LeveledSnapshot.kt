/*
 * Pairs a settings snapshot with an integer level tag.
 */
package config.appsettings

data class LeveledSnapshot(val level: Int, val snapshot: RawAppSettingsSnapshot)
