/*
 * Fetches settings text through a RequestProvider and maps each emitted string through the parser
 * into a snapshot. forceUpdate and connect are passed unchanged to the request provider.
 */
package co.`milavia`.app_settings.snapshot.backend

import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import io.reactivex.Observable

class BackendSettingsSnapshotProvider(
    private val requestProvider: RequestProvider,
    private val parser: AppSettingsParser
): SettingsSnapshotProvider {

    override fun getSnapshot(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> {
        return requestProvider.requestAppSettings(forceUpdate).map(parser::parse)
    }

    override fun connect() {
        requestProvider.connect()
    }
}
