/*
 * Loads raw app settings from several layered sources, keyed by level. For each source it takes
 * only the first snapshot and zips them. It reports the present snapshots to a listener and then
 * merges them into one snapshot. Both getters must be called on the main thread. invalidateAll
 * resets every source before the next fetch.
 */
package settings.loading

import app.assertion.Assert
import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import data.source.UpdatableSource
import io.reactivex.Observable
import settings.snapshot.SnapshotMerger
import snapshot.listeners.SnapshotsListener

internal class AppSettingsLoader(
    private val snapshotProviders: Map<Int, UpdatableSource>,
    private val merger: SnapshotMerger,
    private val appSettingsAnalytics: SnapshotsListener
) {

    fun invalidateAll() {
        snapshotProviders.values.forEach {
            it.reset()
        }
    }

    fun getAppSettings(force: Boolean): Observable<RawAppSettingsSnapshot?> {
        Assert.assertUiThread("getAppSettings should be called on main thread")
        // one snapshot per provider level, wrapped so that zip sees every level
        val snapshotsStreams: List<Observable<OptionalData<LeveledSnapshot>>> =
            snapshotProviders.map {
                // The map key is kept as the snapshot's level so the merger can tell which layer
                // each snapshot comes from.
                it.value
                    .fetchItems(force)
                    .take(1)
                    .map { snapshot -> OptionalData(LeveledSnapshot(it.key, snapshot)) }
            }
        // zip emits once, after every provider has given its first item. If any provider completes
        // without emitting, the result completes empty; an empty provider map gives no emission at
        // all.
        return Observable.zip(
            snapshotsStreams
        ) { snapshotObjects ->
            snapshotObjects
                .filterIsInstance<OptionalData<out Any?>>()
                .filter { it.hasValue() }
                .map { it.value as LeveledSnapshot }
                .let {
                    // The listener sees exactly the list that is merged, and it is called before
                    // the merge on every emission.
                    appSettingsAnalytics.onSnapshotsChanged(it)
                    merger.merge(it)
                }
        }
    }

    fun getAppSettingsFromLayer(level: Int, force: Boolean): Observable<RawAppSettingsSnapshot?> {
        Assert.assertUiThread("getAppSettingsFromLayer should be called on main thread")
        // An unknown level throws right at call time rather than as an Observable error.
        val provider = snapshotProviders[level] ?: throw IllegalArgumentException("Have no provider for level=$level")
        // This single layer is returned as is, without the listener or the merger.
        return provider.fetchItems(force).take(1)
    }
}
