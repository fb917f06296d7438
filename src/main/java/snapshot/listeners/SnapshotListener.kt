package snapshot.listeners

import config.appsettings.RawAppSettingsSnapshot

interface SnapshotListener {
    /**
     * There is no default body, so every implementer must handle each snapshot.
     */
    fun onSnapshot(snapshot: RawAppSettingsSnapshot)
}
