/*
 * Builds the snapshots of typed app settings that the debug panel compares: a current one merged
 * from app and instant features, a default one, a production one computed locally from the preset
 * and backend providers, and a test one. A single mapper turns each raw snapshot into typed
 * settings keyed by name. The production snapshot comes from a manager built in this class, not
 * from the app facade.
 */
package mobi.garlavel.debugpanel.app.features

import co.`milavia`.app_settings.AppSettingsManager
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.merge.DefaultAppSettingsSnapshotMerger
import co.`milavia`.app_settings.snapshot.backend.BackendSettingsSnapshotProvider
import co.`milavia`.app_settings.snapshot.preset.PresetSettingsSnapshotProvider
import co.`milavia`.app_settings.type_safe.TypedAppSetting
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.debugpanel.app.features.providers.DebugPanelDefaultSnapshotProvider
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider

class DebugPanelFeaturesWithTestParamsProvider @Inject constructor(
    defaultAppSettingsSnapshotProvider: PresetSettingsSnapshotProvider,
    backendSettingsSnapshotProvider: BackendSettingsSnapshotProvider,
    private val testValuesProvider: DebugPanelTestValuesProvider,
    private val appSettingsManagerFacade: AppSettingsManagerFacade,
    private val debugPanelDefaultSnapshotProvider: DebugPanelDefaultSnapshotProvider
) {

    /**
     * This instance merges the preset and backend providers with the default merger and is built
     * here, not obtained from appSettingsManagerFacade.
     */
    private val appSettingsManager =
        AppSettingsManager(
            mapOf(
                1 to defaultAppSettingsSnapshotProvider,
                2 to backendSettingsSnapshotProvider
            ),
            DefaultAppSettingsSnapshotMerger()
        )

    /**
     * Emits only after both feature streams have emitted at least once, then again on each change.
     * When a name is present in both, the instant value wins, because in Kotlin map addition the
     * right-hand map overrides.
     */
    val currentAppSnapshot: Observable<TypeSnapshot>
        get() = Observable.combineLatest(
            appSettingsManagerFacade.appFeatures,
            appSettingsManagerFacade.instantAppFeatures,
            BiFunction<TypeSnapshot, TypeSnapshot, TypeSnapshot> { appFeatures, instantFeatures ->
                TypeSnapshot(appFeatures.settings + instantFeatures.settings)
            }
        )

    val defaultSnapshot: Observable<TypeSnapshot>
        get() = debugPanelDefaultSnapshotProvider.getSnapshot(true).map(this::mapSnapshot)

    val prodSnapshot: Observable<TypeSnapshot>
        get() = appSettingsManager.getAppSettings(true)
                .doOnSubscribe { appSettingsManager.getAppSettings(true) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(this::mapSnapshot)

    val testSnapshot: Observable<TypeSnapshot>
        get() = testValuesProvider.getSnapshot(true).map(this::mapSnapshot)

    /**
     * Keys the settings by name, and if two raw settings share a name, associateBy keeps the last
     * one.
     */
    private fun mapSnapshot(raw: RawAppSettingsSnapshot) = TypeSnapshot(
        raw.appSettings.values
            .associateBy({ it.name }, { TypedAppSetting(it) }))
}
