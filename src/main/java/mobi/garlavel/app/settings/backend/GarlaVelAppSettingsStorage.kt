/*
 * Keeps two app settings snapshots in Prefs under prefix-scoped keys: a pending one written by
 * putUpdated and an active one read by restore. swap promotes the pending value to active and
 * clears it. canSwapChanges reports whether a pending value exists, starting from what prefs holds
 * when the instance is built.
 */
package mobi.garlavel.app.settings.backend

import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.app.prefs.Prefs

class GarlaVelAppSettingsStorage(
        prefix: String,
        private val prefs: Prefs
) {
    companion object {
        const val EXPERIMENTS_PREFIX = "experiments"
        const val FEATURES_PREFIX = "features"
    }

    /**
     * Prefixing keeps experiments and features apart, e.g.
     * "experiments_mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage.updatedKey".
     */
    private val updatedKey = createKey("updatedKey", prefix)
    private val restoreKey = createKey("restoreKey", prefix)

    /**
     * This is seeded once at construction, so changes made through another instance or directly in
     * prefs do not show up here.
     */
    private val canSwapSubject = BehaviorSubject.createDefault(prefs.has(updatedKey))
    val canSwapChanges: Observable<Boolean> = canSwapSubject

    private fun createKey(scope: String, prefix: String) =
            "${prefix}_mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage.$scope"

    fun clearState() {
        // Only the active snapshot is removed; a pending one stays and can still be swapped in.
        prefs.remove(restoreKey)
    }

    fun clearUpdated() {
        prefs.remove(updatedKey)
        canSwapSubject.onNext(false)
    }

    fun contains(): Boolean {
        return prefs.has(restoreKey)
    }

    fun putUpdated(settings: RawAppSettingsSnapshot) {
        prefs.putObject(updatedKey, settings)
        canSwapSubject.onNext(true)
    }

    fun restore(): RawAppSettingsSnapshot {
        // When no active snapshot is stored, this returns a snapshot with an empty map rather than
        // null.
        return prefs.getObject(restoreKey, RawAppSettingsSnapshot::class.java) ?: RawAppSettingsSnapshot(emptyMap())
    }

    fun swap(): Boolean {
        return if (prefs.has(updatedKey)) {
            // The stored string is copied as it is, without parsing, so restore later reads
            // whatever putObject wrote; clearUpdated then emits false.
            prefs.putString(restoreKey, prefs.getString(updatedKey, null))
            clearUpdated()
            true
        } else {
            false
        }
    }
}
