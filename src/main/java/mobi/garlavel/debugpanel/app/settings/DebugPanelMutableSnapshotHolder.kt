/*
 * Keeps an editable, name-ordered set of debug-panel settings for one Type and exposes it as a
 * settings snapshot. The constructor blocks until the prefs editor is ready, then restores
 * settings stored there as JSON. fillSettings replaces the set from a TypeSnapshot,
 * updateParamsFrom refreshes params in place, and saveSettings writes each setting back to the
 * editor. getSnapshot reads the override flags from Prefs on every call and emits only the
 * settings those flags select. Because the set compares by name, settings sharing a name collapse
 * to the first one added.
 */
package mobi.garlavel.debugpanel.app.settings

import android.app.Application
import android.util.ArrayMap
import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import app.prefs2.PrefsEditor
import com.google.gson.Gson
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelParameter
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelSetting
import mobi.garlavel.debugpanel.view.isAdSetting

class DebugPanelMutableSnapshotHolder(application: Application, private val type: Type, private val prefs: Prefs, private val gson: Gson) : SettingsSnapshotProvider {
    /**
     * Each key ends with type.stringType, so experiments and features keep separate switches in
     * the shared Prefs, e.g. "debug_panel.should_override_features".
     */
    private val overrideSettingsKey = "debug_panel.should_override_${type.stringType}"
    private val overrideAdsSettingsKey = "debug_panel.should_override_ads_${type.stringType}"
    private val forceTestAdsSettingsKey = "debug_panel.should_force_test_${type.stringType}"
    /**
     * Storage name is per type too, e.g. "debug_panel_experiments", so the two holders never read
     * each other's saved settings.
     */
    private val editor =
        PrefsEditor(gson, "debug_panel_" + type.stringType)

    var mutableParams: Set<MutableDebugPanelSetting> =
        setOf<MutableDebugPanelSetting>()
        /**
         * Only init and fillSettings assign a new set; updateParamsFrom changes the contained
         * settings in place.
         */
        private set

    init {
        // runBlocking holds the constructing thread until init finishes, since restoreSettings on
        // the next line reads from the editor.
        runBlocking { editor.init(application) }
        mutableParams = restoreSettings()
    }

    /**
     * Builds one parameter per map entry, in the map's iteration order.
     */
    private fun toParameters(params: Map<String, Any>) = mutableListOf<MutableDebugPanelParameter>().apply {
        params.forEach { (name, value) ->
            add(MutableDebugPanelParameter(name, value))
        }
    }

    /**
     * Every stored value is parsed from its string form as a MutableDebugPanelSetting; the name
     * comparator then orders the set and keeps only one setting per name.
     */
    private fun restoreSettings() =
        editor.getAll().values.map { gson.fromJson(it.toString(), MutableDebugPanelSetting::class.java) }
            .sortedBy(MutableDebugPanelSetting::name).toSortedSet(NAME_COMPARATOR)

    /**
     * ArrayMap keyed by name, so a later parameter with a repeated name overwrites the earlier
     * value.
     */
    private fun toParamsMap(mutableParams: Collection<MutableDebugPanelParameter>) =
        ArrayMap<String, Any>().apply {
            mutableParams.forEach { param ->
                put(param.name, param.value)
            }
        }

    /**
     * Wraps one snapshot, built from the current set and flags at call time, in an Observable.
     */
    override fun getSnapshot(forceUpdate: Boolean) =
        Observable.just(
            type.run {
                // Inside type.run these names resolve to this holder's properties, read once so
                // the filter does not query Prefs per setting.
                val shouldOverrideSettings = shouldOverrideSettings
                val shouldOverrideAdsSettings = shouldOverrideAdsSettings
                RawAppSettingsSnapshot(mutableParams
                    // Overriding both takes every setting, otherwise only the ad or only the non-ad ones
                    .filter {
                        if (shouldOverrideSettings && shouldOverrideAdsSettings) {
                            true
                        } else if (shouldOverrideAdsSettings) {
                            it.isAdSetting()
                        } else if (shouldOverrideSettings) {
                            !it.isAdSetting()
                        } else {
                            // With both flags off the snapshot is empty, e.g. a fresh install
                            // where both keys default to false.
                            false
                        }
                    }
                    .map { setting ->
                        RawAppSetting(
                            setting.name,
                            toParamsMap(setting.params),
                            toParamsMap(setting.internalParams)
                        )
                    })
            }
        )

    var shouldOverrideSettings: Boolean
        get() = prefs.getBoolean(overrideSettingsKey, false)
        set(value) {
            prefs.putBoolean(overrideSettingsKey, value)
        }

    var shouldOverrideAdsSettings: Boolean
        get() = prefs.getBoolean(overrideAdsSettingsKey, false)
        set(value) {
            prefs.putBoolean(overrideAdsSettingsKey, value)
        }

    var shouldForceTestAdsSettings: Boolean
        get() = prefs.getBoolean(forceTestAdsSettingsKey, false)
        set(value) {
            prefs.putBoolean(forceTestAdsSettingsKey, value)
        }

    fun fillSettings(snapshot: TypeSnapshot) {
        // isExperiment comes from this holder's type, not from the snapshot; both params and
        // internalParams are copied.
        mutableParams = snapshot.settings.values.map { setting ->
            MutableDebugPanelSetting(
                setting.name,
                type.isExperiment,
                toParameters(setting.params),
                toParameters(setting.internalParams)
            )
        }.toSortedSet(NAME_COMPARATOR)
    }

    fun saveSettings() {
        // Only writes entries; a setting dropped from the set keeps its stored JSON and reappears
        // on the next restore.
        mutableParams.forEach { setting ->
            editor.putJson(setting.name, setting)
        }
    }

    /**
     * A null filter means all settings. Settings absent from the snapshot are left as they are,
     * and internalParams are never touched.
     */
    fun updateParamsFrom(snapshot: TypeSnapshot, paramsFilter: ((MutableDebugPanelSetting) -> Boolean)? = null) {
        mutableParams.filter { paramsFilter == null || paramsFilter(it) }.forEach { mutableSetting ->
            snapshot.settings[mutableSetting.name]?.let { settingWithLatestParams ->
                with(mutableSetting) {
                    params.clear()
                    params.addAll(toParameters(settingWithLatestParams.params))
                }
            }
        }
    }

    enum class Type(val stringType: String, val isExperiment: Boolean) {
        EXPERIMENTS("experiments", isExperiment = true),
        FEATURES("features", isExperiment = false);
    }

    companion object {
        /**
         * Plain String.compareTo, so ordering is case-sensitive and names differing only in case
         * stay distinct.
         */
        private val NAME_COMPARATOR = Comparator<MutableDebugPanelSetting> { a, b -> a.name.compareTo(b.name) }
    }
}
