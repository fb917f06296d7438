/*
 * Static facade over FirebaseCrashlytics for the collection switch, custom keys, the user id,
 * breadcrumb logs and non-fatal exceptions. @JvmStatic lets Java call these as static methods. The
 * user id, log and exception calls swallow any Throwable, so reporting failures never reach the
 * caller. setEnabled and setString let their exceptions propagate.
 */
package mobi.garlavel.util.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsWrapper {

    @JvmStatic
    fun setEnabled(isEnabled: Boolean) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isEnabled)
    }

    @JvmStatic
    fun setString(key: String, value: String?) {
        // Null is stored as an empty string, so a cleared key looks the same as an empty value.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value ?: "")
    }

    @JvmStatic
    fun setUserIdentifier(uid: String) {
        try {
            FirebaseCrashlytics.getInstance().setUserId(uid)
        } catch (e: Throwable) {
            // ignore
        }
    }

    @JvmStatic
    fun log(message: String) {
        try {
            FirebaseCrashlytics.getInstance().log(message)
        } catch (e: Throwable) {
            // ignore
        }
    }

    @JvmStatic
    fun log(logLevel: LogLevel, tag: String, msg: String) {
        // For example, WARN, "Feed", "slow" is logged as "WARN/Feed: slow".
        log("${logLevel.name}/$tag: $msg")
    }

    @Deprecated("dont log exception in crashlytics directly, use SoftAssert instead")
    @JvmStatic
    fun logException(throwable: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: Throwable) {
            // ignore
        }
    }
}
