/*
 * Serves a fixed list of settings, ignoring forceUpdate. Each subscription builds a new snapshot
 * from deepCopy of every stored setting.
 */
package co.`milavia`.app_settings.snapshot.preset

import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import io.reactivex.Observable

/**
 * Dummy settings provider that returns same settings every time
 */
class PresetSettingsSnapshotProvider(private val rawAppSetting: List<RawAppSetting>): SettingsSnapshotProvider {

    override fun getSnapshot(forceUpdate: Boolean) : Observable<RawAppSettingsSnapshot> =
        Observable.fromCallable { ArrayList<RawAppSetting>(rawAppSetting.size).apply {
            rawAppSetting.forEach { add(it.deepCopy()) }
        }.let(::RawAppSettingsSnapshot) }
}
