/*
 * Subclasses the preferences editor and keeps, in its companion, the preference key names for IAB
 * consent strings, plus one shared instance. createInstance must run before INSTANCE is read, or
 * the lateinit access throws UninitializedPropertyAccessException. Each later call replaces the
 * stored instance.
 */
package mobi.garlavel.core.prefs

import android.content.Context
import app.prefs2.PrefsEditor
import com.google.gson.Gson

class DefaultPrefs(gson: Gson, prefsName: String) :
    PrefsEditor(gson, prefsName) {
    companion object {
        const val IABTCF_TCSTRING = "IABTCF_TCString"
        const val IABTCF_PUBLISHER_CC = "IABTCF_PublisherCC"
        const val IABTCF_VENDOR_CONSETS = "IABTCF_VendorConsents"
        const val IABTCF_PURPOSE_CONSETS = "IABTCF_PurposeConsents"
        const val IABTCF_CMP_SDK_ID = "IABTCF_CmpSdkID"
        const val IABTCF_POLICY_VERSION = "IABTCF_PolicyVersion"
        const val IABTCF_PURPOSE_ONE_TREATMENT = "IABTCF_PurposeOneTreatment"
        const val IABTCF_GDPR_APPLIES = "IABTCF_gdprApplies"
        const val IABTCF_USE_NON_STANDARD_STACKS = "IABTCF_UseNonStandardStacks"
        const val IABTCF_CMP_SDK_VERSION = "IABTCF_CmpSdkVersion"
        const val NON_IABTCF_VENDORS = "NON_IABTCF_vendors"

        const val CCPA_IAB_PREFERENCE_KEY = "IABUSPrivacy_String"
        const val LGPD_IAB_PREFERENCE_KEY = "IABBRAZILPrivacy_String"

        /**
         * The private setter means only createInstance can assign this, so callers see whichever
         * instance it built most recently.
         */
        lateinit var INSTANCE: DefaultPrefs
            private set

        fun createInstance(gson: Gson, context: Context): DefaultPrefs {
            // The preferences name is the package name with "_preferences" appended, so package
            // "a.b" gives "a.b_preferences".
            INSTANCE = DefaultPrefs(gson, context.packageName + "_preferences")
            return INSTANCE
        }

    }
}
