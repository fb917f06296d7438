/*
 * Contract for a source emitting raw settings snapshots; reset does nothing by default.
 */
package data.source

import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import io.reactivex.Observable

interface UpdatableSource {
    fun reset() {}

    fun fetchItems(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot>
}
