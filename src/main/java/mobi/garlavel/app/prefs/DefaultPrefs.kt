/*
 * Keeps one process-wide DefaultPrefs built on PrefsEditor, plus key names from the IAB consent
 * standards that are read from these preferences. createInstance must run before INSTANCE is read.
 */
package mobi.garlavel.app.prefs

import android.content.Context
import app.prefs2.PrefsEditor
import com.google.gson.Gson

class DefaultPrefs(gson: Gson, prefsName: String) : PrefsEditor(gson, prefsName) {
    companion object {
        const val CCPA_IAB_PREFERENCE_KEY = "IABUSPrivacy_String"
        const val IABTCF_CMP_SDK_ID = "IABTCF_CmpSdkID"
        const val IABTCF_CMP_SDK_VERSION = "IABTCF_CmpSdkVersion"
        const val IABTCF_GDPR_APPLIES = "IABTCF_gdprApplies"
        const val IABTCF_POLICY_VERSION = "IABTCF_PolicyVersion"
        const val IABTCF_PUBLISHER_CC = "IABTCF_PublisherCC"
        const val IABTCF_PURPOSE_ONE_TREATMENT = "IABTCF_PurposeOneTreatment"
        const val IABTCF_TCSTRING = "IABTCF_TCString"
        const val IABTCF_USE_NON_STANDARD_STACKS = "IABTCF_UseNonStandardStacks"
        const val NON_IABTCF_VENDORS = "NON_IABTCF_vendors"

        /**
         * Set only by createInstance; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: DefaultPrefs
            private set

        /**
         * Each call replaces INSTANCE with a new object; for package a.b the name becomes
         * a.b_preferences.
         */
        fun createInstance(gson: Gson, context: Context): DefaultPrefs {
            INSTANCE = DefaultPrefs(gson, context.packageName + "_preferences")
            return INSTANCE
        }
    }
}
