/*
 * Callback for changed leveled snapshots; the default implementation ignores them.
 */
package snapshot.listeners

import co.`milavia`.app_settings.entities.LeveledSnapshot

interface SnapshotsListener {
    fun onSnapshotsChanged(snapshots: List<LeveledSnapshot>) {}
}
