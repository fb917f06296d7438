/*
 * Builds observable typed settings snapshots for a debug panel from four sources: a production
 * merge of base defaults and backend values, test values, debug-panel defaults and the app's
 * current settings. Raw snapshots pass through mapSnapshot, which turns each one into a
 * TypeSnapshot keyed by setting name. The current-app snapshot instead wraps the base helper's
 * settings directly. Each getter builds a new Observable on every access.
 */
package mobi.garlavel.debugpanel.app.settings.providers

import co.`milavia`.app_settings.AppSettingsManager
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.merge.DefaultAppSettingsSnapshotMerger
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import co.`milavia`.app_settings.snapshot.backend.BackendSettingsSnapshotProvider
import co.`milavia`.app_settings.type_safe.TypedAppSetting

import io.reactivex.Observable

import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.app.settings.utils.BaseAppSettingsHelper

class DebugPanelSettingsWithTestParamsProvider(
    parser: GarlaVelAppSettingsParser,
    requestProvider: GarlaVelAppSettingsRequestProvider,
    private val baseAppSettingsHelper: BaseAppSettingsHelper,
    private val testValuesProvider: DebugPanelTestValuesProvider,
    private val appSettingsManagerFacade: AppSettingsManagerFacade,
    private val debugPanelDefaultSnapshotProvider: SettingsSnapshotProvider
) {

    private val analytics = DebugPanelAppSettingsAnalytics()

    /**
     * Merges the base default snapshot with the one fetched from the backend through the parser
     * and request provider, and reports to the local analytics object.
     */
    private val settingsManager: AppSettingsManager =
        AppSettingsManager(
            mapOf(
                BASE_SETTINGS to baseAppSettingsHelper.defaultSnapshotProvider,
                BACKEND_SETTINGS to BackendSettingsSnapshotProvider(requestProvider, parser)
            ),
            DefaultAppSettingsSnapshotMerger(),
            analytics
        )

    /**
     * Keys each setting by its name; if two settings share a name, associateBy keeps the last one,
     * and an empty raw snapshot yields an empty TypeSnapshot.
     */
    internal fun mapSnapshot(raw: RawAppSettingsSnapshot): TypeSnapshot =
        raw.appSettings.values
            .associateBy({ it.name }, { TypedAppSetting(it) })
            .run(::TypeSnapshot)

    val prodSnapshot: Observable<TypeSnapshot>
        get() = settingsManager.getAppSettings(true)
            .onErrorReturn { appSettingsManagerFacade.restoredParams }
            .map(::mapSnapshot)

    val testSnapshot: Observable<TypeSnapshot>
        get() = testValuesProvider.getSnapshot(true).map(::mapSnapshot)

    val defaultSnapshot: Observable<TypeSnapshot>
        get() = debugPanelDefaultSnapshotProvider.getSnapshot(true).map(::mapSnapshot)

    val currentAppSnapshot: Observable<TypeSnapshot>
        get() = appSettingsManagerFacade.allAppSettings
            .map { TypeSnapshot(baseAppSettingsHelper.settings) }
    
    companion object {
        // Snapshot provider keys passed to the settings manager
        private const val BASE_SETTINGS = 1
        private const val BACKEND_SETTINGS = 2
    }
}
