package snapshot.listeners

import config.appsettings.LeveledSnapshot

interface SnapshotsListener {
    /**
     * The default body does nothing, so implementers override it only when they need it.
     */
    fun onSnapshotsChanged(snapshots: List<LeveledSnapshot>) {}
}
