/*
 * A single merge listener that, for a setting missing when the top snapshot level is 2, sets its
 * internal is_enabled flag to false.
 */
package app.settings.manager

import settings.snapshot.DefaultSnapshotMerger

object SettingsParamsModifier : DefaultSnapshotMerger.MergeListener {
    override fun onMissingSetting(
        info: DefaultSnapshotMerger.MergeListener.SnapshotsInfo,
        appSettingName: String,
        params: MutableMap<String, Any>,
        internalParams: MutableMap<String, Any>
    ) {
        // At any other level, both maps stay unchanged.
        when (info.topSnapshotLevel) {
            2 -> internalParams["is_enabled"] = false
        }
    }
}
