/*
 * Fetches raw app settings through the request provider and parses each emitted response into a
 * snapshot.
 */
package remote

import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.snapshot.backend.AppSettingsParser
import co.`milavia`.app_settings.snapshot.backend.RequestProvider
import data.source.UpdatableSource
import io.reactivex.Observable

class SettingsLoader(
    private val requestProvider: RequestProvider,
    private val parser: AppSettingsParser
) : UpdatableSource {

    override fun fetchItems(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> {
        // connect runs as soon as fetchItems is called, before anything subscribes to the returned
        // observable.
        requestProvider.connect()
        return requestProvider.requestAppSettings(forceUpdate).map(parser::parse)
    }
}
