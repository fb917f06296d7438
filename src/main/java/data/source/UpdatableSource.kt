package data.source

import config.appsettings.RawAppSettingsSnapshot
import h00.n_2

interface UpdatableSource {
    fun reset() {}

    fun fetchItems(forceUpdate: Boolean): n_2<RawAppSettingsSnapshot>
}
