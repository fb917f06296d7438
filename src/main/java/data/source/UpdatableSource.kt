package data.source

import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import h00.n_2

interface UpdatableSource {
    fun reset() {}

    fun fetchItems(forceUpdate: Boolean): n_2<RawAppSettingsSnapshot>
}
