package remote

import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.snapshot.backend.AppSettingsParser
import co.`milavia`.app_settings.snapshot.backend.RequestProvider
import data.source.UpdatableSource
import h00.n_2

class SettingsLoader(
    private val requestProvider: RequestProvider,
    private val parser: AppSettingsParser
) : UpdatableSource {

    override fun fetchItems(forceUpdate: Boolean): n_2<RawAppSettingsSnapshot> {
        requestProvider.connect()
        return requestProvider.requestAppSettings(forceUpdate).map(parser::parse)
    }
}
