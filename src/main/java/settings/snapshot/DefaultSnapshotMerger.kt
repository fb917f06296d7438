/*
 * Combines leveled settings snapshots by sorting them by ascending level and folding each higher
 * one into the lowest, which becomes the result. Only settings and parameter keys already present
 * at the lowest level take part. Higher values overwrite them, and a higher snapshot marked by id
 * "A" overrides just a few control keys. Settings missing from a higher snapshot go to a
 * MergeListener, which gets the bottom setting's live maps.
 */
package settings.snapshot

import app.assertion.Assert
import app.assertion.SoftAssert
import app.util.comparison.NaturalOrdering
import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot

class DefaultSnapshotMerger(
        private val fallback: MergeListener = object : MergeListener {}
): SnapshotMerger {

    // The maps passed to onMissingSetting belong to the merged result, so any edit made there
    // shows up in the returned snapshot.
    interface MergeListener {

        /**
         * This method will be called when any setting from bottom snapshot is absent in top snapshot.
         * By default [DefaultSnapshotMerger] pick up setting from bottom level.
         */
        fun onMissingSetting(
                info: SnapshotsInfo,
                appSettingName: String,
                params: MutableMap<String, Any>,
                internalParams: MutableMap<String, Any>
        ) {
        }

        /**
         * Level and setting count of the higher snapshot that lacked the setting.
         */
        data class SnapshotsInfo(
                val topSnapshotLevel: Int,
                val topSnapshotSettingsCount: Int
        )
    }

    override fun merge(snapshots: List<LeveledSnapshot>): RawAppSettingsSnapshot {
        // After the assertion an empty snapshot is returned rather than throwing here.
        if (snapshots.isEmpty()) {
            Assert.fail("Empty snapshots list is not supported")
            return RawAppSettingsSnapshot(emptyList())
        }

        // A single snapshot is returned as is, without sorting or merging.
        if (snapshots.size == 1) return snapshots[0].snapshot

        // Ascending level, so levels [2, 0, 1] merge 1 then 2 onto 0, and the highest level writes
        // last and wins.
        val snapshotsSorted = snapshots.asMutableList().sortedWith(SnapshotComparator())
        // The lowest snapshot is modified in place rather than copied, so the caller's object
        // changes too.
        val snapshotResult = snapshotsSorted.first().snapshot
        for (snapshotEntry in snapshotsSorted.subList(1, snapshotsSorted.size)) {
            mergeSettings(snapshotEntry.level, snapshotResult, snapshotEntry.snapshot)
        }

        return snapshotResult
    }

    private fun mergeSettings(topSnapshotLevel: Int, bottomSnapshot: RawAppSettingsSnapshot, topSnapshot: RawAppSettingsSnapshot) {
        // Iterates bottom settings only, so a setting that exists only in a higher snapshot is
        // never added.
        bottomSnapshot.appSettings.forEach { (settingName, setting) ->
            val topSetting = topSnapshot.appSettings[settingName]
            if (topSetting == null) {
                fallback.onMissingSetting(
                        MergeListener.SnapshotsInfo(
                                topSnapshotLevel, topSnapshot.appSettings.size
                        ),
                        setting.name,
                        setting.mutableParams,
                        setting.mutableInternalParams
                )
                return@forEach
            }

            copyMissingParams(settingName, setting.mutableParams, topSetting.mutableParams, true)
            // Internal params are copied the same way, but a missing key raises no soft assertion.
            copyMissingParams(settingName, setting.mutableInternalParams, topSetting.internalParams, false)
        }
    }

    private fun copyMissingParams(settingName: String, bottomParams: MutableMap<String, Any>, topParams: Map<String, Any?>, shouldAssert: Boolean) {
        bottomParams.keys.forEach { key ->
            // A marked top snapshot only overrides the listed keys
            if (isTopSnapshotMarked(topParams) && !IGNORED_KEYS.contains(key)) return@forEach

            // An absent or null top value keeps the bottom one: bottom {a:1, b:2} with top {a:5}
            // gives {a:5, b:2}, plus a soft assertion for b when shouldAssert is true.
            val value = topParams[key]
            if (value != null) {
                bottomParams[key] = value
            } else if (shouldAssert) {
                SoftAssert.fail("No parameter from topSnapshot " +
                        "[settingName=$settingName " +
                        "parameterName=$key]",
                )
            }
        }
    }

    // Marked means the "id" parameter equals "A"; this is checked separately for public and
    // internal maps.
    private fun isTopSnapshotMarked(params: Map<String, Any?>): Boolean =
            params["id"] == "A"

    // Casts to MutableList when possible instead of copying.
    private fun <T> List<T>.asMutableList(): MutableList<T> =
            (this as? MutableList<T>) ?: toMutableList()

    private class SnapshotComparator : Comparator<LeveledSnapshot> {
        override fun compare(o1: LeveledSnapshot, o2: LeveledSnapshot): Int {
            // sortedWith is stable, so snapshots with equal levels keep their input order.
            return NaturalOrdering.compareValues(o1.level, o2.level)
        }
    }

    private companion object {
        private val IGNORED_KEYS = listOf(
                "id",
                "is_enabled",
                "instant"
        )
    }
}
