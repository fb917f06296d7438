/*
 * Singleton that forwards every call, in list order, to each registered tracker; the list is fixed
 * when the object is created and holds only the Crashlytics tracker.
 */
package mobi.garlavel.util.crashlytics

object CrashesTrackers : CrashesTracker {

    /**
     * A tracker that throws stops the loop, so later trackers in the list would not receive that
     * call.
     */
    private val trackers: List<CrashesTracker> = listOf(CrashlyticsCrashesTracker())

    override fun log(message: String) {
        trackers.forEach { it.log(message) }
    }

    override fun logException(throwable: Throwable) {
        trackers.forEach { it.logException(throwable) }
    }

    override fun setCustomParam(key: String, value: String?) {
        trackers.forEach { it.setCustomParam(key, value) }
    }

    override fun setEnabled(isEnabled: Boolean) {
        trackers.forEach { it.setEnabled(isEnabled) }
    }

    override fun setUserIdentifier(uid: String) {
        trackers.forEach { it.setUserIdentifier(uid) }
    }
}
