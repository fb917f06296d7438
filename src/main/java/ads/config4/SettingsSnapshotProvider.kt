package ads.config4

import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import data.source.UpdatableSource
import h00.n_2
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider as AdConfigProvider
import settings.snapshot.DefaultSnapshotMerger

class SettingsSnapshotProvider(
    private val appDefaultSnapshotProvider: UpdatableSource,
    private val customDefaultsProvider: AdConfigProvider
) : UpdatableSource {

    private val snapshotMerger = DefaultSnapshotMerger()

    /**
     * Custom defaults go first in the merge list and app defaults second; both are fetched with
     * forceUpdate true.
     */
    private val mergedSnapshot =
        n_2.combineLatest(
            customDefaultSnapshots(),
            appDefaultSnapshots()
        ) { customSnapshot: LeveledSnapshot, appSnapshot: LeveledSnapshot ->
            snapshotMerger.merge(listOf(customSnapshot, appSnapshot))
        }.blockingFirst()

    /**
     * App defaults are tagged level 0, and custom defaults below are tagged level 1.
     */
    private fun appDefaultSnapshots(): n_2<LeveledSnapshot> =
        appDefaultSnapshotProvider.fetchItems(true).map { LeveledSnapshot(0, it) }

    private fun customDefaultSnapshots(): n_2<LeveledSnapshot> =
        customDefaultsProvider.getSnapshot(true).map { LeveledSnapshot(1, it) }

    /**
     * forceUpdate is ignored; every call is built from the mergedSnapshot field created at
     * construction.
     */
    override fun fetchItems(forceUpdate: Boolean): n_2<RawAppSettingsSnapshot> =
        n_2.just(mergedSnapshot)
}
