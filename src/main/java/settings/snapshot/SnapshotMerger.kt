/*
 * Contract for combining leveled settings snapshots into a single raw snapshot.
 */
package settings.snapshot

import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot

interface SnapshotMerger {

    fun merge(snapshots: List<LeveledSnapshot>): RawAppSettingsSnapshot

}
