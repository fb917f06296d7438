/*
 * Builds one default snapshot by tagging the app defaults with level 0 and the custom defaults
 * with level 1 and passing both to the library merger. The merge runs once, during construction,
 * and getSnapshot replays that cached result whatever forceUpdate says.
 */
package mobi.garlavel.debugpanel.app.settings.providers

import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.merge.DefaultAppSettingsSnapshotMerger
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import io.reactivex.Observable

/**
 * Merges default snapshots of app and custom defaults snapshot provider.
 */
@Suppress("UNCHECKED_CAST")
class DebugPanelDefaultSnapshotProvider(
    private val appDefaultSnapshotProvider: SettingsSnapshotProvider,
    private val customDefaultsProvider: DebugPanelCustomDefaultsProvider,
) : SettingsSnapshotProvider {

    private val snapshotMerger = DefaultAppSettingsSnapshotMerger()

    // App defaults are merged at level 0
    private fun appDefaultSnapshots() = appDefaultSnapshotProvider.getSnapshot(forceUpdate = true)
        .map { LeveledSnapshot(0, it) }

    // Custom defaults are merged at level 1
    private fun customDefaultSnapshots() =
        customDefaultsProvider.getSnapshot(forceUpdate = true).map { LeveledSnapshot(1, it) }

    /**
     * combineLatest emits once each source has emitted; blockingFirst blocks the constructing
     * thread for that first merge and throws if a source completes empty, so later emissions are
     * never seen.
     */
    private val mergedSnapshot = Observable.combineLatest(
        customDefaultSnapshots(),
        appDefaultSnapshots(),
        { custom, app -> snapshotMerger.merge(listOf(custom, app)) }).blockingFirst()

    override fun getSnapshot(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> = Observable.just(mergedSnapshot)
}
