package co.`milavia`.app_settings

import androidx.annotation.MainThread
import co.`milavia`.app_settings.analytics.AppSettingsAnalytics
import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.merge.AppSettingsSnapshotMerger
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import co.`milavia`.bricks.Assert
import io.reactivex.Observable

class AppSettingsManager(
    snapshotProviders: Map<Int, SettingsSnapshotProvider>,
    private val merger: AppSettingsSnapshotMerger,
    private val appSettingsAnalytics: AppSettingsAnalytics
) {

    private val providersByLevel = snapshotProviders

    //region Repository connection

    fun connectSnapshotsWithRepository() {
        for (provider in providersByLevel.values) provider.connect()
    }

    //endregion

    //region App Settings retrieval

    /**
     * Returns the merged app settings of all levels.
     * @param force Passed to every provider's snapshot request.
     */
    @MainThread
    fun getAppSettings(force: Boolean): Observable<RawAppSettingsSnapshot> {
        Assert.assertRunOnMainThread("getAppSettings should be called on main thread")

        // Each provider contributes only its first snapshot, tagged with the level it is
        // registered under.
        val optionalStreams = providersByLevel.map { (level, provider) ->
            provider.getSnapshot(force)
                .take(1)
                .map { level to it }
                .map { Optional(LeveledSnapshot(it.first, it.second)) }
        }

        // Zip emits once, when every provider has emitted; if any provider completes without
        // emitting, nothing is emitted. With no providers the result completes empty.
        return Observable.zip(optionalStreams) {
            // Every item is a non-null Optional, so the filter keeps them all and the list follows
            // map iteration order.
            it.filterIsInstance<Optional<*>>()
                .filter { opt -> opt.hasData() }
                .map { opt -> opt.data as LeveledSnapshot } // This cast is always successful
                .let {
                    // Analytics sees the unmerged snapshots before they are merged.
                    appSettingsAnalytics.onReceivedSnapshots(it)
                    merger.merge(it)
                }
        }
    }

    /**
     * Returns the app settings stream from specific layer.
     * @param force Passed to the provider's snapshot request.
     */
    @MainThread
    fun getAppSettingsByLevel(level: Int, force: Boolean): Observable<RawAppSettingsSnapshot> {
        Assert.assertRunOnMainThread("getAppSettingsFromLayer should be called on main thread")

        // An unknown level throws at call time rather than returning an erroring stream.
        return providersByLevel[level]
            ?.getSnapshot(force)
            ?.take(1)
            ?: throw IllegalArgumentException("Have no provider for level=$level")
    }

    //endregion
}
