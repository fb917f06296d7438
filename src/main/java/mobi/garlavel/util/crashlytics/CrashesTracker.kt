/*
 * Contract for a crash-reporting backend: breadcrumb logs, non-fatal exceptions, custom keys, a
 * collection switch and a user id.
 */
package mobi.garlavel.util.crashlytics

interface CrashesTracker {

    fun log(message: String)

    fun logException(throwable: Throwable)

    fun setCustomParam(key: String, value: String?)

    fun setEnabled(isEnabled: Boolean)

    fun setUserIdentifier(uid: String)
}
