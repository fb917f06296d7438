package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting
import mobi.garlavel.inappupdate.UpdateType

class InAppUpdates : FeatureSetting(
    name = "in_app_updates_android"
) {
    /**
     * Recomputed on every read; the raw Long, default 0, goes through UpdateType.of.
     */
    val updateType: UpdateType
        get() = UpdateType.of(_updateType)

    private val _updateType by parameter<Long>(name = "update_type", defaultValue = 0)
}
