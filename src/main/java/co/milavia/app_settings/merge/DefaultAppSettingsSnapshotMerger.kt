/*
 * Merges leveled settings snapshots into the lowest-level one by overwriting its parameter values
 * with those of each higher level, in ascending order. merge sorts by level, mergeSnapshot walks
 * every setting of the bottom snapshot, and fillParams copies matching keys, so settings and keys
 * present only in higher levels are never added. A top setting that is missing goes to the
 * Fallback hook, and a missing public parameter raises a soft assert. The bottom snapshot's maps
 * are changed in place, and that same snapshot is returned.
 */
package co.`milavia`.app_settings.merge

import androidx.annotation.WorkerThread
import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert

class DefaultAppSettingsSnapshotMerger(
    private val fallback: Fallback = object : Fallback {}
) : AppSettingsSnapshotMerger {

    // Compares with equals, so only a value equal to the string "A" counts.
    private fun isVariantA(params: Map<String, Any>): Boolean = params[VARIANT_KEY] == VARIANT_A

    // Only keys already in bottomParams are visited, so the key set stays fixed while values are
    // replaced during iteration.
    private fun fillParams(settingName: String, bottomParams: MutableMap<String, Any>, topParams: Map<String, Any>, shouldAssert: Boolean) =
        bottomParams.keys.forEach { bottomParamName ->
            // For variant A only the ignore keys are taken over from the top snapshot
            if (isVariantA(topParams) && bottomParamName !in ignoreKeys) return@forEach
            // A key missing from the top leaves the bottom value as it is.
            topParams[bottomParamName]?.also { bottomParams[bottomParamName] = it }
                ?: run {
                    if (shouldAssert) SoftAssert.fail("No parameter from topSnapshot [settingName=$settingName parameterName=$bottomParamName]")
                }
        }

    // Overwrites the bottom snapshot's parameters in place with the top snapshot's values
    private fun mergeSnapshot(topSnapshotLevel: Int, bottomSnapshot: RawAppSettingsSnapshot, topSnapshot: RawAppSettingsSnapshot) =
        bottomSnapshot.appSettings.forEach { (bottomSettingName, bottomSetting) ->
            val topSetting = topSnapshot.appSettings[bottomSettingName]

            // The bottom setting stays unmerged; the fallback receives its own maps.
            if (topSetting == null) {
                fallback.onTopAppSettingNotFound(
                    Fallback.SnapshotsInfo(topSnapshotLevel, topSnapshot.appSettings.size),
                    bottomSetting.name,
                    bottomSetting.mutableParams,
                    bottomSetting.mutableInternalParams
                )
            } else {
                fillParams(bottomSettingName, bottomSetting.mutableParams, topSetting.mutableParams, true)
                // Internal params get no assert for missing keys.
                fillParams(bottomSettingName, bottomSetting.mutableInternalParams, topSetting.mutableInternalParams, false)
            }
        }

    @WorkerThread
    override fun merge(snapshots: List<LeveledSnapshot>): RawAppSettingsSnapshot {
        if (snapshots.isEmpty()) {
            Assert.fail("Empty snapshots list is not supported")
            // Reached only if Assert.fail returns.
            return RawAppSettingsSnapshot(emptyList())
        }
        // The single snapshot is returned as is, without a copy.
        if (snapshots.size == 1) return snapshots[0].snapshot

        // sortedBy is stable, so equal levels keep list order; for example, levels [2, 0, 1]
        // become [0, 1, 2], level 0 is the base, and level 2 values win.
        val sortedMutableSnapshots = snapshots.ensureMutableList().sortedBy { it.level }

        val bottomSnapshot = sortedMutableSnapshots[0].snapshot

        sortedMutableSnapshots.subList(1, sortedMutableSnapshots.size).forEach { leveledTopSnapshot ->
            mergeSnapshot(leveledTopSnapshot.level, bottomSnapshot, leveledTopSnapshot.snapshot)
        }

        return bottomSnapshot
    }

    // Returns the receiver when it is already mutable, otherwise a copy.
    private fun <T> List<T>.ensureMutableList() = if (this is MutableList<T>) this else toMutableList()

    interface Fallback {
        data class SnapshotsInfo(val topSnapshotLevel: Int, val topSnapshotSettingsCount: Int)

        // The default does nothing.
        fun onTopAppSettingNotFound(
            info: SnapshotsInfo,
            appSettingName: String,
            params: Map<String, Any>,
            internalParams: Map<String, Any>
        ) = Unit
    }

    companion object {
        @Deprecated("Used only for fallback handler implementation") const val ENABLED_KEY = "is_enabled"
        @Deprecated("Used only for fallback handler implementation") const val INSTANT_KEY = "instant"
        @Deprecated("Used only for fallback handler implementation") const val VARIANT_KEY = "id"
        @Deprecated("Used only for fallback handler implementation") const val VARIANT_A = "A"

        /**
         * The only keys taken from a variant A top setting.
         */
        private val ignoreKeys = listOf(VARIANT_KEY, ENABLED_KEY, INSTANT_KEY)
    }
}
