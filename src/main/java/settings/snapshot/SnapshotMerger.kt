package settings.snapshot

import config.appsettings.LeveledSnapshot
import config.appsettings.RawAppSettingsSnapshot

interface SnapshotMerger {

    /**
     * Combines leveled snapshots into one; implementations decide ordering and precedence.
     */
    fun merge(snapshots: List<LeveledSnapshot>): RawAppSettingsSnapshot

}
