/*
 * Single-method callback receiving a raw app-settings snapshot, usable as a lambda.
 */
package snapshot.listeners

import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot

fun interface SnapshotListener {
    fun onSnapshot(snapshot: RawAppSettingsSnapshot)
}
