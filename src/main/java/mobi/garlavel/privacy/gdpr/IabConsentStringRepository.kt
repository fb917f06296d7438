/*
 * Keeps a fixed set of IAB TCF keys present in the default prefs and answers consent checks from
 * what is stored there. The getters re-read prefs on every access, so they reflect whatever was
 * last written by anyone. The checks combine a PrivacyState's GDPR applicability with whether a TC
 * string is stored.
 */
package mobi.garlavel.privacy.gdpr

import co.`milavia`.bricks.Assert
import mobi.garlavel.core.prefs.DefaultPrefs
import mobi.garlavel.privacy.PrivacyState

/**
 * Reads the IAB consent string and non-TCF vendors consent from the shared prefs
 * and fills in missing IAB keys with default values.
 */
object IabConsentStringRepository {
    private val consentKeys = listOf(
        "IABTCF_CmpSdkID",
        "IABTCF_CmpSdkVersion",
        "IABTCF_PublisherCC",
        "IABTCF_PurposeOneTreatment",
        "IABTCF_UseNonStandardStacks",
    )
    /**
     * Prefs are resolved on first use, not when the object is created.
     */
    private val prefsLazy = lazy { DefaultPrefs.INSTANCE }
    private val prefs by prefsLazy

    /**
     * Runs the action only for absent keys, so stored values are never overwritten and repeated
     * init calls change nothing.
     */
    private fun DefaultPrefs.populateIfNotHas(
        keys: List<String>,
        action: DefaultPrefs.(String) -> Unit
    ) {
        keys.forEach { key ->
            if (!containKey(key)) {
                action(key)
            }
        }
    }

    /**
     * Falls back to an empty string when the key is missing or its value is null.
     */
    val cachedConsentString: String
        get() = prefs.getString("IABTCF_TCString", "").orEmpty()

    /**
     * Defaults to true when the key is absent.
     */
    val cachedNonTcfVendors: Boolean
        get() = prefs.getBoolean("NON_IABTCF_vendors", true)

    fun init() {
        // The else branch is reached only if consentKeys gains a key without a matching case here.
        prefs.populateIfNotHas(consentKeys) { key ->
            when (key) {
                "IABTCF_CmpSdkID" -> putInt(key, 327)
                "IABTCF_CmpSdkVersion" -> putInt(key, 2)
                "IABTCF_PublisherCC" -> putString(key, "AA")
                "IABTCF_PurposeOneTreatment" -> putInt(key, 0)
                "IABTCF_UseNonStandardStacks" -> putInt(key, 0)
                else -> Assert.fail("unsupported key - $key")
            }
        }
    }

    fun isConsentStringValid(state: PrivacyState): Boolean {
        val isGdprApplicable = state.isGdprApplicable() == true
        val tcStringExists = cachedConsentString.isNotEmpty()
        // Unknown applicability (null) counts as not applicable; for example, applicable with an
        // empty string gives false, and unknown with an empty string gives true.
        return !isGdprApplicable || tcStringExists
    }

    fun isTcfPolicyVersionVersionChanged(state: PrivacyState, tcfVersion: Int): Boolean {
        val tcStringExists = cachedConsentString.isNotEmpty()
        if (!tcStringExists || state.isGdprApplicable() != true) {
            return false
        }
        // Returns -1 when no version is stored, so any non-negative tcfVersion counts as changed;
        // for example, 4 against a stored 2 gives true.
        val policyVersion = prefs.getInt("IABTCF_PolicyVersion", -1)
        return tcfVersion != policyVersion
    }
}
