/*
 * Builds the debug panel's default settings by merging a custom-defaults snapshot at level 1 with
 * the app's default snapshot at level 0. The merged result is then served unchanged to every
 * subscriber. The merge runs once, while the object is constructed, and blocks until both sources
 * have emitted.
 */
package mobi.garlavel.debugpanel.app.features.providers

import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.merge.DefaultAppSettingsSnapshotMerger
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class DebugPanelDefaultSnapshotProvider @Inject constructor(
        private val customDefaultsProvider: DebugPanelCustomDefaultsProvider
) : SettingsSnapshotProvider {

    private val snapshotMerger = DefaultAppSettingsSnapshotMerger()
    /**
     * combineLatest waits for one emission from each source, and blockingFirst keeps only the
     * first merged result, so later emissions are ignored. snapshotMerger must be declared above
     * this field because the merge lambda runs during initialization.
     */
    private val debugPanelSnapshot: RawAppSettingsSnapshot = Observable
            .combineLatest(loadCustomSnapshot(), loadAppSnapshot(),
                    BiFunction<LeveledSnapshot, LeveledSnapshot, RawAppSettingsSnapshot> { custom, app ->
                        snapshotMerger.merge(listOf(custom, app))
                    })
            .blockingFirst()

    /**
     * forceUpdate has no effect, because the cached merge is always re-emitted.
     */
    override fun getSnapshot(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> {
        return Observable.just(debugPanelSnapshot)
    }

    fun loadAppSnapshot(): Observable<LeveledSnapshot> {
        return GarlaVelAppFeaturesHelper.getDefaultSnapshotProvider()
                .getSnapshot(true)
                .map(AppSnapshotMapper)
    }

    fun loadCustomSnapshot(): Observable<LeveledSnapshot> {
        return customDefaultsProvider.getSnapshot(true)
                .map(CustomSnapshotMapper)
    }
}
