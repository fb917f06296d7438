/*
 * Keeps the debug panel's editable feature settings and serves them as a settings snapshot. On
 * construction it blocks until the "debug_panel" PrefsEditor has initialized, then rebuilds the
 * feature set from the JSON stored there. fillSettings replaces that set from a TypeSnapshot,
 * saveFeatures writes it back and switches feature overriding on, and getSnapshot hands out only
 * the features the two override flags in Prefs allow.
 */
package mobi.garlavel.debugpanel.app.features

import android.app.Application
import android.util.ArrayMap
import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import app.prefs2.PrefsEditor
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.debugpanel.app.features.model.MutableDebugPanelFeature
import mobi.garlavel.debugpanel.app.features.model.MutableDebugPanelParameter
import mobi.garlavel.debugpanel.view.isAdFeature

@Singleton
internal class DebugPanelMutableSnapshotHolder @Inject constructor(
    application: Application,
    private val prefs: Prefs,
    private val gson: Gson
) : SettingsSnapshotProvider {

    /**
     * Compares names only, so a sorted set built with it holds one feature per name, and a later
     * feature with an equal name is dropped.
     */
    private object NameComparator : Comparator<MutableDebugPanelFeature> {
        override fun compare(f1: MutableDebugPanelFeature, f2: MutableDebugPanelFeature) =
            f1.name.compareTo(f2.name)
    }

    private val prefsEditor = PrefsEditor(gson, "debug_panel").apply {
        // Blocks the constructing thread until the editor is ready, because restoreFeatures reads
        // it during the next initializer.
        init(application).blockingAwait()
    }

    /**
     * Must stay declared after prefsEditor, since property initializers run in declaration order
     * and restoreFeatures needs the initialized editor.
     */
    var mutableParams = restoreFeatures()
        private set

    val shouldOverrideAdsFeatures: Boolean
        get() = prefs.getBoolean(SHOULD_OVERRIDE_ADS_FEATURES_KEY, false)

    val shouldOverrideFeatures: Boolean
        get() = prefs.getBoolean(SHOULD_OVERRIDE_FEATURES_EY, false)

    /**
     * Both flags are read once per call, so the single emitted snapshot reflects their state at
     * call time; for example, with only the ads flag set, just ad features are emitted, and with
     * neither set the snapshot is empty.
     */
    override fun getSnapshot(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> {
        val overrideFeatures = shouldOverrideFeatures
        val overrideAdsFeatures = shouldOverrideAdsFeatures
        return mutableParams
            .filter { config ->
                when {
                    overrideFeatures && overrideAdsFeatures -> true
                    overrideAdsFeatures -> config.isAdFeature()
                    overrideFeatures -> !config.isAdFeature()
                    else -> false
                }
            }
            .map { RawAppSetting(it.name, it.params.toParamsMap(), it.internalParams.toParamsMap()) }
            .let { config -> Observable.just(RawAppSettingsSnapshot(config)) }
    }

    /**
     * Replaces the whole set rather than merging, so earlier edits not yet saved are lost.
     */
    fun fillSettings(snapshot: TypeSnapshot) {
        mutableParams = snapshot.settings.values
            .map { config ->
                MutableDebugPanelFeature(
                    config.name,
                    config.params.toMutableParameters(),
                    config.internalParams.toMutableParameters()
                )
            }
            .toSortedSet(NameComparator)
    }

    fun saveFeatures() {
        // The general override flag is set to true even when the ads flag stays false, so ad
        // features are still left out of getSnapshot.
        setShouldOverrideFeatures(true)
        mutableParams.forEach { config -> prefsEditor.putObjectImmediately(config.name, config) }
    }

    fun setShouldOverrideAdsFeatures(should: Boolean) {
        prefs.putBoolean(SHOULD_OVERRIDE_ADS_FEATURES_KEY, should)
    }

    fun setShouldOverrideFeatures(should: Boolean) {
        prefs.putBoolean(SHOULD_OVERRIDE_FEATURES_EY, should)
    }

    private fun Map<String, Any?>.toMutableParameters(): Collection<MutableDebugPanelParameter> =
        map { MutableDebugPanelParameter(it.key, it.value) }

    /**
     * A later parameter with the same name overwrites the earlier value in the map.
     */
    private fun Collection<MutableDebugPanelParameter>.toParamsMap(): Map<String, Any?> {
        val map = ArrayMap<String, Any?>()

        forEach {
            map[it.name] = it.value
        }

        return map
    }

    /**
     * Each stored value is parsed as JSON through its toString form, and the result is ordered by
     * name.
     */
    private fun restoreFeatures(): Set<MutableDebugPanelFeature> = prefsEditor.all
        .values
        .map { gson.fromJson(it.toString(), MutableDebugPanelFeature::class.java) }
        .sortedBy { it.name }
        .toSortedSet(NameComparator)

    companion object {
        const val SHOULD_OVERRIDE_FEATURES_EY =
            "mobi.garlavel.debugpanel.app.features.DebugPanelMutableSnapshotHolder.SHOULD_OVERRIDE_FEATURES_EY"
        const val SHOULD_OVERRIDE_ADS_FEATURES_KEY =
            "mobi.garlavel.debugpanel.app.features.DebugPanelMutableSnapshotHolder.SHOULD_OVERRIDE_ADS_FEATURES_KEY"
    }
}
