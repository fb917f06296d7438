/*
 * Handles a setting that is missing from the top snapshot during merging: when that snapshot's
 * level is 2, it writes is_enabled = false into the internal params, and RawAppSetting.isEnabled
 * then reads the setting as disabled.
 */
package mobi.garlavel.app.settings.facade

import co.`milavia`.app_settings.merge.DefaultAppSettingsSnapshotMerger

object MergerFallback : DefaultAppSettingsSnapshotMerger.Fallback {

    override fun onTopAppSettingNotFound(
        info: DefaultAppSettingsSnapshotMerger.Fallback.SnapshotsInfo,
        appSettingName: String,
        params: Map<String, Any>,
        internalParams: Map<String, Any>
    ) {
        if (info.topSnapshotLevel == 2) {
            (internalParams as MutableMap<String, Any>)["is_enabled"] = false
        }
    }
}
