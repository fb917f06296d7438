package mobi.garlavel.util.crashlytics

import com.microsoft.appcenter.crashes.Crashes
import kotlin.properties.Delegates
import mobi.garlavel.appcenter.AppCenterController

class AppCenterCrashesTracker : CrashesTracker {

    private val appCenterController = AppCenterController

    override fun log(message: String) {
        // Intentionally a no-op
    }

    override fun logException(throwable: Throwable) {
        Crashes.trackError(throwable)
    }

    override fun setCustomParam(key: String, value: String?) {
        appCenterController.setProperty(key, value)
    }

    override fun setEnabled(isEnabled: Boolean) {
        // The local flag lives in the companion, so every tracker instance shares it.
        isLocallyEnabled = isEnabled
    }

    override fun setUserIdentifier(uid: String) {
        appCenterController.identifyUser(uid)
    }

    companion object {

        /**
         * Every assignment, even of an unchanged value, re-applies the combined flag. The initial
         * true values reach Crashes only after one flag is first set.
         */
        private var isGloballyEnabled by Delegates.observable(true) { _, _, _ -> applyCrashesEnabled() }
        private var isLocallyEnabled by Delegates.observable(true) { _, _, _ -> applyCrashesEnabled() }

        // Crashes stay enabled only while both the local and the global flag are set
        fun applyCrashesEnabled() {
            Crashes.setEnabled(isLocallyEnabled && isGloballyEnabled)
        }

        /**
         * Sets the global flag; the tracker's own [setEnabled] controls the local one.
         */
        fun setEnabled(isEnabled: Boolean) {
            isGloballyEnabled = isEnabled
        }
    }
}
