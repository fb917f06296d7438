/*
 * Keeps two serialized settings snapshots in prefs, an updated one and a restore one. It also
 * broadcasts whether an updated snapshot exists. saveSettings writes the updated snapshot and
 * emits true. moveUpdatedToRestore promotes it to the restore slot and emits false.
 * restoreSettings reads the restore slot and falls back to an empty snapshot.
 */
package mobi.garlavel.app.settings.backend

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.app.prefs.Prefs
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot

@Suppress("MemberVisibilityCanBePrivate")
class AppSettingsStorage(
    prefix: String,
    private val prefs: Prefs,
) {

    companion object {

        private const val SUFFIX_UPDATED_KEY = "_mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage.updatedKey"
        private const val SUFFIX_RESTORE_KEY = "_mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage.restoreKey"
    }

    /**
     * Prefixing the keys keeps instances with different prefixes from overwriting each other's
     * entries.
     */
    private val updatedKey = prefix + SUFFIX_UPDATED_KEY
    private val restoreKey = prefix + SUFFIX_RESTORE_KEY

    /**
     * The first value reflects whether an updated snapshot was already stored when the instance
     * was built.
     */
    private val updatedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(prefs.containKey(updatedKey))

    fun clearRestoreKey() {
        prefs.remove(restoreKey)
    }

    fun resetUpdated() {
        prefs.remove(updatedKey)
        updatedSubject.onNext(false)
    }

    fun hasRestoreData(): Boolean = prefs.containKey(restoreKey)

    fun getUpdatedObservable(): Observable<Boolean> = updatedSubject

    fun saveSettings(settings: RawAppSettingsSnapshot) {
        prefs.putJson(updatedKey, settings)
        updatedSubject.onNext(true)
    }

    fun restoreSettings(): RawAppSettingsSnapshot {
        return prefs.getObject(restoreKey, RawAppSettingsSnapshot::class.java) ?: RawAppSettingsSnapshot(emptyList())
    }

    /**
     * The stored JSON is copied as a raw string, without being parsed. It returns false and
     * changes nothing when no updated snapshot exists.
     */
    fun moveUpdatedToRestore(): Boolean {
        val hasUpdatedValue = prefs.containKey(updatedKey)
        if (hasUpdatedValue) {
            prefs.putString(restoreKey, prefs.getString(updatedKey, null))
            resetUpdated()
        }
        return hasUpdatedValue
    }
}
