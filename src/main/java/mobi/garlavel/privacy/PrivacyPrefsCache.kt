/*
 * Stores a PrivacyState in preferences as groups of booleans, one group per privacy type, and
 * keeps an in-memory copy so that later reads skip storage. restoreState builds that copy on its
 * first call from the stored groups, and saveState replaces the copy and writes every slot.
 * Because the US slot can hold any of several types, its type's cacheKey is stored on its own
 * under a string key, and restoreState reads it first to know which group to load. Each group has
 * a presence boolean; when it is false or missing, that slot loads as null.
 */
package mobi.garlavel.privacy

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.privacy.PrivacyType.GDPR
import mobi.garlavel.privacy.PrivacyType.LGPD
import mobi.garlavel.privacy.PrivacyType.PRIVACY

class PrivacyPrefsCache(
    private val prefs: Prefs
) {

    /**
     * Stays null until the first restoreState or saveState call; it is volatile so a state saved
     * on one thread is seen by reads on another.
     */
    @Volatile
    private var cachedState: PrivacyState? = null

    fun restoreState(): PrivacyState {
        if (cachedState == null) {
            val privacy = loadFlag(PRIVACY)
            val gdpr = loadFlag(GDPR)
            // If no US type key was stored, or it matches no type, loadFlag gets null and the US
            // slot is null.
            val usaPrivacy = loadFlag(loadUsaPrivacyType())
            val lgpd = loadFlag(LGPD)
            cachedState = PrivacyState(
                gdpr = gdpr,
                usaPrivacy = usaPrivacy,
                lgpd = lgpd,
                privacy = privacy
            )
        }
        // The field is read again here; nothing in this class sets it back to null, so this check
        // passes after the branch above.
        return requireNotNull(cachedState)
    }

    fun saveState(state: PrivacyState) {
        cachedState = state
        saveFlag(PRIVACY, state.privacy)
        saveFlag(GDPR, state.gdpr)
        // When usaPrivacy or its privacyType is null, neither the type key nor any US group is
        // written.
        saveUsaPrivacyKey(state)
        state.usaPrivacy?.privacyType?.let { privacyType ->
            saveFlag(privacyType, state.usaPrivacy)
        }
        saveFlag(LGPD, state.lgpd)
    }

    // region USA privacy type key
    private fun loadUsaPrivacyType(): PrivacyType? {
        val cacheKey = prefs.getString(USA_PRIVACY_FLAG_KEY, null)
        // The match is on cacheKey, and every cacheKey is a non-null string, so a missing stored
        // value yields null.
        return PrivacyType.values().firstOrNull {
            it.cacheKey == cacheKey
        }
    }

    private fun saveUsaPrivacyKey(state: PrivacyState) {
        state.usaPrivacy?.privacyType?.cacheKey?.let { cacheKey ->
            prefs.putString(USA_PRIVACY_FLAG_KEY, cacheKey)
        }
    }
    // endregion

    // region Custom PrivacyFlag backed by prefs
    private fun loadFlag(privacyType: PrivacyType?): PrivacyFlag? {
        if (privacyType == null) {
            return null
        }
        // The presence boolean defaults to false, so a type that was never saved loads as null,
        // not as a flag with all fields false.
        val exists = prefs.getBoolean(flagKey(privacyType), false)
        if (!exists) {
            return null
        }
        return PrivacyFlag(
            accepted = prefs.getBoolean(acceptedKey(privacyType), false),
            applicable = prefs.getBoolean(applicableKey(privacyType), false),
            synced = prefs.getBoolean(syncedKey(privacyType), false),
            privacyType = privacyType
        )
    }

    private fun saveFlag(privacyType: PrivacyType, flag: PrivacyFlag?) {
        // A null flag clears only the presence boolean; the old sub-values stay in prefs, but
        // loadFlag ignores them.
        if (flag == null) {
            prefs.putBoolean(flagKey(privacyType), false)
            return
        }
        prefs.putBoolean(flagKey(privacyType), true)
        prefs.putBoolean(acceptedKey(privacyType), flag.accepted)
        prefs.putBoolean(applicableKey(privacyType), flag.applicable)
        prefs.putBoolean(syncedKey(privacyType), flag.synced)
    }

    private fun flagKey(privacyType: PrivacyType): String {
        // For example, GDPR gives "mobi.garlavel.app.Prefs.PRIVACY_FLAG.gdpr", and sub-keys append
        // ".accepted", ".applicable" or ".synced". Changing a cacheKey leaves stored values
        // unreachable.
        return "mobi.garlavel.app.Prefs.PRIVACY_FLAG.${privacyType.cacheKey}"
    }

    private fun acceptedKey(privacyType: PrivacyType): String {
        return "${flagKey(privacyType)}.accepted"
    }

    private fun applicableKey(privacyType: PrivacyType): String {
        return "${flagKey(privacyType)}.applicable"
    }

    private fun syncedKey(privacyType: PrivacyType): String {
        return "${flagKey(privacyType)}.synced"
    }

    private companion object {

        /**
         * This key sits outside the PRIVACY_FLAG prefix used by flagKey, so no type's group can
         * overwrite it.
         */
        const val USA_PRIVACY_FLAG_KEY = "UsaPrivacyFlagKey"
    }
    // endregion

}
