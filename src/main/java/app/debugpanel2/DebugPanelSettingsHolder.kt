/*
 * Serves debug-panel parameter groups, kept as JSON in a PrefsEditor store named after the setting
 * type, as an app-settings snapshot. The constructor blocks until the store is ready and then
 * decodes every group once into a name-ordered set. fetchItems filters that set by two boolean
 * prefs and turns each group's parameter collections into name-to-value maps.
 */
package app.debugpanel2

import android.app.Application
import android.util.ArrayMap
import app.elnobex.isInAnyFlags
import app.debug2.MutableDebugPanelParameter
import app.debug2.ParameterGroup
import app.prefs2.PrefsEditor
import com.google.gson.Gson
import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import data.source.UpdatableSource
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import mobi.garlavel.app.prefs.Prefs

class DebugPanelSettingsHolder(
    application: Application,
    private val type: SettingType,
    private val prefs: Prefs,
    private val gson: Gson,
) : UpdatableSource {

    enum class SettingType(
        val typeName: String,
        val experiment: Boolean,
    ) {
        EXPERIMENTS("experiments", experiment = true),
        FEATURES("features", experiment = false);
    }

    private val overrideKey = "debug_panel.should_override_${type.typeName}"
    private val overrideKeyAlt = "debug_panel.should_override_${type.typeName}"
    private val forceTestKey = "debug_panel.should_force_test_${type.typeName}"

    fun isOverrideAltEnabled() = prefs.getBoolean(forceTestKey, false)

    fun isOverrideEnabled() = prefs.getBoolean(overrideKey, false)

    private val store: PrefsEditor
    private var settings: Set<ParameterGroup>

    init {
        val name = "debug_panel_${type.typeName}"
        val store = PrefsEditor(gson, name)
        // runBlocking holds the constructing thread until the store is initialized, because
        // loadSettings reads from it on the next step.
        runBlocking { store.init(application) }
        this.store = store

        settings = loadSettings()
    }

    /**
     * Keys are parameter names, so a name that appears twice keeps its last value.
     */
    private fun toParamMap(mutableParams: Collection<MutableDebugPanelParameter>): MutableMap<String, Any> {
        return ArrayMap<String, Any>().apply {
            mutableParams.forEach { put(it.name, it.value) }
        }
    }

    override fun fetchItems(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> {
        val altOverrideEnabled = isOverrideEnabled()
        val testOverrideEnabled = isOverrideAltEnabled()

        val viewableParamGroups = settings
            .filter { setting ->
                // Which groups are shown depends on both override flags and on the group's feature flag membership
                val showOptionDueToFeatureFlag = when {
                    // If both prefs are on, every group is shown. With only the force-test pref,
                    // only groups where isInAnyFlags holds are shown, and with only the override
                    // pref, only groups where it doesn't. With neither pref on, the snapshot is
                    // empty.
                    altOverrideEnabled && testOverrideEnabled -> true
                    testOverrideEnabled -> setting.isInAnyFlags
                    altOverrideEnabled -> !setting.isInAnyFlags
                    else -> false
                }
                showOptionDueToFeatureFlag
            }
            .map { RawAppSetting(it.name, toParamMap(it.parameters), toParamMap(it.extraParameters)) }

        return Observable.just(
            RawAppSettingsSnapshot(viewableParamGroups)
        )
    }

    /**
     * Each stored value is turned back into text and decoded as a ParameterGroup. The name
     * comparator makes groups with equal names collapse into one entry. settings is loaded only
     * here, so later store changes show up only in a newly built holder.
     */
    private fun loadSettings(): Set<ParameterGroup> =
        store.getAll().values
            .map { gson.fromJson(it.toString(), ParameterGroup::class.java) }
            .sortedBy { it.name }
            .toSortedSet(settingComparator)

    companion object {
        private val settingComparator = Comparator<ParameterGroup> { lhs, rhs -> compareByName(lhs, rhs) }

        private fun compareByName(lhs: ParameterGroup, rhs: ParameterGroup): Int = lhs.name.compareTo(rhs.name)
    }

}
