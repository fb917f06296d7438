/*
 * Serves one merged defaults snapshot as an UpdatableSource. Debug panel custom defaults are
 * tagged level 1 and app defaults level 0. The two are paired with combineLatest and merged by
 * DefaultSnapshotMerger once, during construction, and fetchItems replays that stored result.
 */
package ads.config4

import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import data.source.UpdatableSource
import io.reactivex.Observable
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider
import settings.snapshot.DefaultSnapshotMerger

class SettingsSnapshotProvider(
    private val appDefaultSnapshotProvider: UpdatableSource,
    private val customDefaultsProvider: DebugPanelCustomDefaultsProvider
) : UpdatableSource {

    private val snapshotMerger = DefaultSnapshotMerger()

    /**
     * blockingFirst makes construction wait until both sources have emitted at least once; any
     * later emission from either source is never seen.
     */
    private val mergedSnapshot =
        Observable.combineLatest(
            customDefaultSnapshots(),
            appDefaultSnapshots()
        ) { customSnapshot: LeveledSnapshot, appSnapshot: LeveledSnapshot ->
            snapshotMerger.merge(listOf(customSnapshot, appSnapshot))
        }.blockingFirst()

    private fun appDefaultSnapshots(): Observable<LeveledSnapshot> =
        appDefaultSnapshotProvider.fetchItems(true).map { LeveledSnapshot(0, it) }

    /**
     * Passes true to request a fresh snapshot and wraps each one at level 1, so it ranks beside
     * the level 0 app defaults.
     */
    private fun customDefaultSnapshots(): Observable<LeveledSnapshot> =
        customDefaultsProvider.getSnapshot(true).map { LeveledSnapshot(1, it) }

    /**
     * forceUpdate is ignored, so every call emits the same snapshot computed at construction.
     */
    override fun fetchItems(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> =
        Observable.just(mergedSnapshot)
}
