/*
 * Serves a fixed list of raw app settings as a snapshot. Each subscription copies every setting
 * with copy() into a new mutable list, whatever forceUpdate is.
 */
package app.settings

import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import data.source.UpdatableSource
import io.reactivex.Observable

class AppSettingsProvider(
    private val rawAppSetting: List<RawAppSetting>
) : UpdatableSource {

    override fun fetchItems(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> {
        return Observable.fromCallable {
            RawAppSettingsSnapshot(rawAppSetting.map { it.copy() }.toMutableList())
        }
    }
}
