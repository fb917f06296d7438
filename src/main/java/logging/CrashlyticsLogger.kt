/*
 * Implements Logger2 on top of Firebase Crashlytics. It fetches the shared FirebaseCrashlytics
 * instance only when a method first needs it and reuses that instance afterwards.
 */
package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger : Logger2 {
    /**
     * Because getInstance is deferred, constructing this logger makes no Firebase call.
     */
    private val crashlyticsLazy: Lazy<FirebaseCrashlytics> = lazy { crashlyticsInstance() }
    private val crashlytics: FirebaseCrashlytics
        get() = crashlyticsLazy.value

    /**
     * A null value is stored as an empty string. This call and setEnabled are not wrapped in
     * runCatching, so their exceptions reach the caller.
     */
    override fun setCustomKey2(key: String, value: String?) =
        crashlytics.setCustomKey(key, value ?: "")

    // Failures inside Crashlytics are ignored on purpose.
    override fun log2(message: String) {
        kotlin.runCatching {
            crashlytics.log(message)
        }
    }

    override fun recordException2(throwable: Throwable) {
        kotlin.runCatching {
            crashlytics.recordException(throwable)
        }
    }

    override fun setUserId2(uid: String) {
        kotlin.runCatching {
            crashlytics.setUserId(uid)
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        crashlytics.setCrashlyticsCollectionEnabled(isEnabled)
    }

    companion object {
        private fun crashlyticsInstance(): FirebaseCrashlytics {
            return FirebaseCrashlytics.getInstance()
        }
    }
}
