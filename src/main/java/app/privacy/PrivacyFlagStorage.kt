/*
 * Persists a PrivacyState as boolean preference entries per privacy type and keeps the last loaded
 * or written state in memory. getState builds the state from Prefs on its first call and returns
 * the cached object after that. setState replaces the cache first and then writes each flag. The
 * US flag's type can vary, so its type's cacheKey is stored under a separate key and must be read
 * back before that flag's own entries can be found.
 */
package app.privacy

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.privacy.PrivacyFlag
import mobi.garlavel.privacy.PrivacyType

class PrivacyFlagStorage(private val prefs: Prefs) {

    /**
     * Null until the first getState or setState; once it is set, getState stops reading Prefs.
     */
    @Volatile
    private var cachedState: PrivacyState? = null

    fun getState(): PrivacyState {
        if (cachedState == null) {
            val privacy = loadFlag(PrivacyType.PRIVACY)
            val gdpr = loadFlag(PrivacyType.GDPR)
            // If no US type was stored, or the stored key matches no PrivacyType, loadFlag
            // receives null and the US flag is null.
            val usaFlag = loadUsaPrivacyType().let(::loadFlag)
            val lgpd = loadFlag(PrivacyType.LGPD)

            cachedState = PrivacyState(gdpr, usaFlag, lgpd, privacy)
        }
        return requireNotNull(cachedState)
    }

    fun setState(privacyState: PrivacyState) {
        cachedState = privacyState

        saveFlag(PrivacyType.PRIVACY, privacyState.privacy)
        saveFlag(PrivacyType.GDPR, privacyState.gdpr)
        saveUsaPrivacyFlag(privacyState)
        // The US flag is written under its own type's keys, so a CCPA flag lands in the ccpa
        // entries; a flag with no type is not written.
        privacyState.usaPrivacy?.privacyType?.let { saveFlag(it, privacyState.usaPrivacy) }
        saveFlag(PrivacyType.LGPD, privacyState.lgpd)
    }

    private fun loadUsaPrivacyType() = prefs.getString(PRIVACY_FLAG_USA_KEY, null)
        .let { cacheKey ->
            PrivacyType.entries.find { it.cacheKey == cacheKey }
        }

    private fun loadFlag(privacyType: PrivacyType?): PrivacyFlag? {
        if (privacyType == null) {
            return null
        }

        // Only the presence marker decides between null and a flag, so a flag saved as null reads
        // back as null even though its older entries remain.
        val isSet = prefs.getBoolean(flagKey(privacyType), false)
        if (!isSet) {
            return null
        }

        val accepted = prefs.getBoolean(acceptedKey(privacyType), false)
        val applicable = prefs.getBoolean(applicableKey(privacyType), false)
        val synced = prefs.getBoolean(syncedKey(privacyType), false)
        // shouldShowPrivacyAcceptance is not persisted, so a loaded flag always carries the
        // default false.
        return PrivacyFlag(
            accepted = accepted,
            applicable = applicable,
            synced = synced,
            privacyType = privacyType
        )
    }

    /**
     * A null flag only sets the presence marker to false and leaves the accepted, applicable and
     * synced entries as they were.
     */
    private fun saveFlag(privacyType: PrivacyType, privacyFlag: PrivacyFlag?) {
        if (privacyFlag == null) {
            prefs.putBoolean(flagKey(privacyType), false)
            return
        }

        val editor = prefs.getEditor()
        editor.putBoolean(flagKey(privacyType), true)
        editor.putBoolean(acceptedKey(privacyType), privacyFlag.accepted)
        editor.putBoolean(applicableKey(privacyType), privacyFlag.applicable)
        editor.putBoolean(syncedKey(privacyType), privacyFlag.synced)
        prefs.getEditor().apply()
    }

    private fun saveUsaPrivacyFlag(privacyState: PrivacyState) {
        privacyState.usaPrivacy?.privacyType?.cacheKey?.let {
            prefs.putString(PRIVACY_FLAG_USA_KEY, it)
        }
    }

    /**
     * GDPR example: "mobi.garlavel.app.Prefs.PRIVACY_FLAG.gdpr.accepted".
     */
    private fun acceptedKey(privacyType: PrivacyType) =
        "$PRIVACY_FLAG_KEY.${privacyType.cacheKey}.accepted"

    private fun applicableKey(privacyType: PrivacyType) =
        "$PRIVACY_FLAG_KEY.${privacyType.cacheKey}.applicable"

    /**
     * This is the presence marker: for GDPR it is the prefix followed by ".gdpr", and the other
     * keys add one more suffix to it.
     */
    private fun flagKey(privacyType: PrivacyType) =
        "$PRIVACY_FLAG_KEY.${privacyType.cacheKey}"

    private fun syncedKey(privacyType: PrivacyType) =
        "$PRIVACY_FLAG_KEY.${privacyType.cacheKey}.synced"

    private companion object {
        private const val PRIVACY_FLAG_KEY = "mobi.garlavel.app.Prefs.PRIVACY_FLAG"

        private const val PRIVACY_FLAG_USA_KEY = "UsaPrivacyFlagKey"
    }
}
