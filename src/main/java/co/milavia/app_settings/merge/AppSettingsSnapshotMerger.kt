/*
 * Contract for combining leveled snapshots into one, annotated to run on a worker thread.
 */
package co.`milavia`.app_settings.merge

import androidx.annotation.WorkerThread
import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot

interface AppSettingsSnapshotMerger {
    @WorkerThread
    fun merge(snapshots: List<LeveledSnapshot>): RawAppSettingsSnapshot
}
