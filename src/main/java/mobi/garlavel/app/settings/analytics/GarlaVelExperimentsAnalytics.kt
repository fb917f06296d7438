/*
 * Reports experiment analytics for app settings. It stores unrecognised settings through
 * UnknownABExperimentsManager, and it lists every enabled experiment, both known and stored
 * unknown ones. It also tracks the highest snapshot level as the experiments source. Settings
 * saved by onGotUnknownSettings are the ones getAllEnabledExperiments later reads back through
 * fetch.
 */
package mobi.garlavel.app.settings.analytics

import co.`milavia`.app_settings.analytics.AppSettingsAnalytics
import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import dagger.Reusable
import javax.inject.Inject
import mobi.garlavel.app.params.ProductParamsAnalyticsFacade
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting
import mobi.garlavel.app.settings.utils.isEnabled

@Reusable
class GarlaVelExperimentsAnalytics @Inject constructor(
    private val unknownABExperimentsManager: UnknownABExperimentsManager,
    private val productParamsAnalyticsFacade: ProductParamsAnalyticsFacade,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
) : AppSettingsAnalytics {
    override fun unknownSettingsTrackingEnabled(): Boolean = true

    fun getAllEnabledExperiments(): Collection<RawAppSetting> {
        // Known settings come from the helper's map values and unknown ones from storage; the two
        // lists are concatenated, so a setting found in both appears twice.
        return appExperimentsHelper.settings.values.filter { it.isEnabled }.map { it.rawAppSetting } +
                unknownABExperimentsManager.fetch().filter { it.isEnabled }
    }

    override fun onGotUnknownSettings(settings: RawAppSettingsSnapshot) {
        // Each call replaces the stored unknown settings instead of merging with them.
        unknownABExperimentsManager.save(settings.appSettings.values)
    }

    override fun onReceivedSnapshots(snapshots: List<LeveledSnapshot>) {
        // maxOf throws NoSuchElementException on an empty list, so at least one snapshot is
        // required.
        val maxLevel = snapshots.maxOf { leveledSnapshot -> leveledSnapshot.level }
        // For example, levels 1 and 2 give a maximum of 2, which is tracked as server; an unmapped
        // level tracks nothing.
        SettingsAnalyticsLevelNames.fromLevel(maxLevel)?.let {
            productParamsAnalyticsFacade.trackExperimentsSource(source = it)
        }
    }
}
