/*
 * Sends crash-tracking calls to Firebase Crashlytics. The log, logException and setUserIdentifier
 * methods swallow any Throwable, while setCustomParam and setEnabled let errors reach the caller.
 */
package mobi.garlavel.util.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsCrashesTracker : CrashesTracker {

    /**
     * The instance is looked up on first use, not when the tracker is constructed.
     */
    private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }

    override fun log(message: String) {
        try {
            crashlytics.log(message)
        } catch (ignored: Throwable) {
        }
    }

    override fun logException(throwable: Throwable) {
        try {
            crashlytics.recordException(throwable)
        } catch (ignored: Throwable) {
        }
    }

    override fun setCustomParam(key: String, value: String?) {
        // A null value is sent as an empty string.
        crashlytics.setCustomKey(key, value ?: "")
    }

    override fun setEnabled(isEnabled: Boolean) {
        crashlytics.setCrashlyticsCollectionEnabled(isEnabled)
    }

    override fun setUserIdentifier(uid: String) {
        try {
            crashlytics.setUserId(uid)
        } catch (ignored: Throwable) {
        }
    }
}
