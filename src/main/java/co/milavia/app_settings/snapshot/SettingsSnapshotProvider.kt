/*
 * Declares the source of raw settings snapshots, emitted as an Observable; connect does nothing
 * unless an implementation overrides it.
 */
package co.`milavia`.app_settings.snapshot

import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import io.reactivex.Observable

interface SettingsSnapshotProvider {
    fun getSnapshot(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot>
    fun connect() {}
}
