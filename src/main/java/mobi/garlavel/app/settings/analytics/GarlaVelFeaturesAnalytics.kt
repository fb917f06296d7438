/*
 * Tracks the features source by mapping the highest level among the received snapshots to a name
 * and passing it to trackFeaturesSource.
 */
package mobi.garlavel.app.settings.analytics

import co.`milavia`.app_settings.analytics.AppSettingsAnalytics
import co.`milavia`.app_settings.entities.LeveledSnapshot
import javax.inject.Inject
import mobi.garlavel.app.params.ProductParamsAnalyticsFacade

class GarlaVelFeaturesAnalytics @Inject constructor(
    private val productParamsAnalyticsFacade: ProductParamsAnalyticsFacade
) : AppSettingsAnalytics {
    override fun onReceivedSnapshots(snapshots: List<LeveledSnapshot>) {
        // Needs a non-empty list, because maxOf throws on empty input.
        val maxLevel = snapshots.maxOf { leveledSnapshot -> leveledSnapshot.level }
        // An unknown level maps to null, so nothing is tracked.
        SettingsAnalyticsLevelNames.fromLevel(maxLevel)?.let {
            productParamsAnalyticsFacade.trackFeaturesSource(source = it)
        }
    }
}
