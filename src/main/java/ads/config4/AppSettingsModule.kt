/*
 * Builds the app settings loading pipeline. An AppSettingsLoader reads from two keyed sources: the
 * base helper's raw helper under key 1, and a SettingsLoader over the repository and parser under
 * key 2. A DefaultSnapshotMerger combines their snapshots, and a DefaultSnapshotsListener is
 * notified of them.
 */
package ads.config4

import app.settings.manager.AppSettingsManager
import data.source.UpdatableSource
import mobi.garlavel.app.settings.backend.AppSettingsRepository
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider
import settings.helper.BaseAppSettingsHelper
import settings.loading.AppSettingsLoader
import remote.SettingsLoader
import settings.snapshot.DefaultSnapshotMerger

class AppSettingsRepositoryModule(
    parser: GarlaVelAppSettingsParser,
    requestProvider: AppSettingsRepository,
    private val baseAppSettingsHelper: BaseAppSettingsHelper,
    private val testValuesProvider: DebugPanelTestValuesProvider,
    private val appSettingsManagerFacade: AppSettingsManager,
    private val debugPanelDefaultSnapshotProvider: UpdatableSource
) {

    private val snapshotsListener = DefaultSnapshotsListener()

    /**
     * The keys 1 and 2 are passed to AppSettingsLoader as given, and that class interprets them.
     */
    private val settingsLoader = AppSettingsLoader(
        mapOf(
            1 to baseAppSettingsHelper.rawHelper,
            2 to SettingsLoader(requestProvider, parser)
        ),
        DefaultSnapshotMerger(),
        snapshotsListener
    )
}
